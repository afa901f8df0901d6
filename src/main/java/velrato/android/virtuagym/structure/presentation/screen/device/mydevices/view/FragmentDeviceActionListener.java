/*
 * Bridges row actions from the adapter to the fragment's presenter. It reads fragment.presenter on
 * every call instead of caching it, so the presenter must already be injected before any row is
 * tapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

class FragmentDeviceActionListener implements DeviceActionListener {

    /**
     * Held strongly: the adapter keeps this listener and so does every view holder it creates, so
     * the fragment stays reachable as long as those holders exist.
     */
    final MyDevicesFragment fragment;

    FragmentDeviceActionListener(MyDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeviceClicked(NeoHealthDevice neoHealthDevice) {
        fragment.presenter.onDeviceClicked(neoHealthDevice);
    }

    @Override
    public void onBondChanged(NeoHealthDevice neoHealthDevice, boolean checked) {
        // A bond switch toggle becomes a connection request, and the switch's new checked value is
        // passed unchanged as the flag.
        fragment.presenter.requestConnect(neoHealthDevice, checked);
    }

    @Override
    public void onSettingsClicked(NeoHealthDevice neoHealthDevice) {
        fragment.presenter.onDeviceSettingsClicked(neoHealthDevice);
    }

    @Override
    public void onBuyClicked(NeoHealthDevice neoHealthDevice) {
        fragment.presenter.onDeviceRemoveClicked(neoHealthDevice);
    }
}
