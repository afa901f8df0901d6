/*
 * Declares the callbacks a device row raises for its four user actions. Each small row listener
 * class calls exactly one of them, and the fragment-side implementation hands them on to the
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

interface DeviceActionListener {
    void onDeviceClicked(NeoHealthDevice neoHealthDevice);

    void onBondChanged(NeoHealthDevice neoHealthDevice, boolean checked);

    void onSettingsClicked(NeoHealthDevice neoHealthDevice);

    void onBuyClicked(NeoHealthDevice neoHealthDevice);
}
