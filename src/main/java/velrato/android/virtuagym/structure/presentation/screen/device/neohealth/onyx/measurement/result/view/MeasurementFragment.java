/*
 * Screen that shows one received measurement. newInstance stores the raw measurement bytes in the
 * arguments, onCreate gets the presenter from the app component, onCreateView binds the views and
 * sets up the list, and onViewCreated hands the fragment to the presenter. The presenter then
 * pushes items, title, image and button color back through the public show and set methods, and a
 * save click goes back to the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementItem;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MeasurementFragment extends Fragment {
    @InjectView(R.id.image) ImageView mImageView;
    @InjectView(R.id.device_measurement_list) RecyclerView mMeasurementList;
    @InjectView(R.id.device_measurement_save) Button mSaveButton;

    private MeasurementAdapter adapter;
    private ArrayList<MeasurementItem> measurements = new ArrayList<>();

    MeasurementPresenter presenter;

    /**
     * The bytes go under "extra_measurement_bytes", and the presenter passes the whole arguments
     * bundle to its result manager's loadMeasurement.
     */
    public static MeasurementFragment newInstance(byte[] originalMeasurement) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("extra_measurement_bytes", originalMeasurement);

        MeasurementFragment measurementFragment = new MeasurementFragment();
        measurementFragment.setArguments(bundle);

        return measurementFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onViewCreated uses presenter; a new component is
        // built for each fragment, with the activity wrapped in a ContextHolder.
        AppComponent.builder()
            .applicationComponent(ComponentHolder.getComponent())
            .contextHolder(new ContextHolder(getActivity()))
            .build()
            .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_measurement_list, container, false);
        ButterKnife.inject(this, view);

        // setupList uses mMeasurementList, so it has to follow ButterKnife.inject.
        setupList();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view and adapter exist, because initialize calls showMeasurements
        // and the other setters straight away.
        presenter.initialize(this);
    }

    @OnClick(R.id.device_measurement_save)
    public void onSaveButtonClicked() {
        presenter.onSaveButtonClicked();
    }

    private void setupList() {
        adapter = new MeasurementAdapter();
        mMeasurementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMeasurementList.setAdapter(adapter);
    }

    public void showMeasurements(List<MeasurementItem> measurements) {
        // The presenter's list is handed to the adapter as is and redrawn in full.
        adapter.setItems(measurements);
    }

    public void setSaveButtonColor(int color) {
        mSaveButton.setBackgroundColor(color);
    }

    public void showImage(int resource) {
        mImageView.setImageResource(resource);
    }

    /**
     * Assumes the host is a MainActivity with a support action bar; any other host throws
     * ClassCastException here.
     */
    public void setTitle(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }
}
