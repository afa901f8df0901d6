/*
 * Relays a bond switch toggle on one device row to the view holder's shared action listener. It
 * passes along the device captured when the row was bound and the switch's new checked state.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.widget.CompoundButton;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

class BondSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final MyDeviceViewHolder viewHolder;
    final NeoHealthDevice neoHealthDevice;

    BondSwitchListener(MyDeviceViewHolder viewHolder, NeoHealthDevice neoHealthDevice) {
        this.viewHolder = viewHolder;
        this.neoHealthDevice = neoHealthDevice;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        viewHolder.listener.onBondChanged(neoHealthDevice, checked);
    }
}
