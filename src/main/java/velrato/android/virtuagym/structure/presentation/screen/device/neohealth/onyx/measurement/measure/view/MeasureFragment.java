/*
 * Hosts the scale measurement screen and passes its lifecycle on to a MeasurePresenter. onCreate
 * builds an AppComponent from the application component and the current activity, and that
 * component injects the presenter. onCreateView inflates the layout and binds the bullet views,
 * and only then does onViewCreated attach the presenter, which uses those views. onResume and
 * onPause start and stop the presenter, and setActionBarTitle and setBulletColor are the calls it
 * makes back into this view.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.widgets.CircledCharacter;

public class MeasureFragment extends Fragment {

    MeasurePresenter presenter;
    @InjectView(R.id.character1) CircledCharacter mInstructionBullet1;
    @InjectView(R.id.character2) CircledCharacter mInstructionBullet2;

    public MeasureFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated calls presenter.attach. getActivity
        // is non-null because the fragment is attached by the time onCreate runs.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.neo_health_onyx_measure, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Casts the host to MainActivity, so this throws ClassCastException when the fragment sits in
     * any other activity.
     */
    public void setActionBarTitle(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    public void setBulletColor(int color) {
        this.mInstructionBullet1.setColor(color);
        this.mInstructionBullet2.setColor(color);
    }
}
