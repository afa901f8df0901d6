/*
 * Hosts the list of the user's devices and serves as the view its presenter drives. In onCreate it
 * builds an AppComponent with the current activity as context to receive the presenter and
 * adapter. In onViewCreated it installs the row action bridge and only then attaches itself to the
 * presenter. The presenter pushes data back through showDevices and requests navigation, dialogs
 * and links through the public methods. mMyDevice is nulled in onDestroyView, so code using the
 * list works only between onCreateView and that point.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.ui.IntentHelper;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.List;

public class MyDevicesFragment extends Fragment {

    @InjectView(R.id.my_device_list) RecyclerView mMyDevice;
    /**
     * Both are assigned by injection in onCreate; onCreateView and onViewCreated assume they are
     * non-null.
     */
    MyDevicesPresenter presenter;
    MyDevicesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built for each fragment instance, and the adapter factory makes a new
        // adapter per request, so the list adapter is not shared between fragments.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_device_list, container, false);
        ButterKnife.inject(this, view);

        // LinearLayoutManager with its defaults gives a single vertical column of device rows.
        mMyDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyDevice.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row bridge is set before the presenter is attached, so rows bound from data the
        // presenter sends already route their taps back to it.
        adapter.setListener(new FragmentDeviceActionListener(this));
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mMyDevice so the fragment does not keep the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runtime permission results are passed to the presenter with the request code,
        // permissions and grant results unchanged.
        presenter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Assumes the host activity is MainActivity with a support action bar; any other host fails
     * with a ClassCastException.
     */
    public void setTitle2(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    public void showScannerDialog(BLEDeviceScannerDialog scannerDialog) {
        scannerDialog.show();
    }

    public void replaceFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces the content of R.id.content, and the
        // back stack entry, named after its class, lets Back return to this list.
        if (fragment != null) {
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .replace(R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    /**
     * Uses the same navigation as replaceFragment, always to a new MeasureFragment.
     */
    public void openMeasure() {
        Fragment fragment = new MeasureFragment();
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    public void showDevices(List<NeoHealthDevice> neoHealthDevices) {
        adapter.setDevices(neoHealthDevices);
        // A full notifyDataSetChanged rebinds every visible row, which also resets each switch
        // state and listener for the new list.
        adapter.notifyDataSetChanged();
    }

    public void openNeoHealthOneUrl() {
        // The two link methods differ only in which string resource supplies the URL passed to
        // IntentHelper.openLink.
        IntentHelper.openLink(getContext(), getString(R.string.neo_health_one_url));
    }

    public void openNeoHealthOnyxUrl() {
        IntentHelper.openLink(getContext(), getString(R.string.neo_health_onyx_url));
    }
}
