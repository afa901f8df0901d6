/*
 * Routes a tap on a bonded row's settings text or its surrounding container to the action listener
 * as onSettingsClicked. enableActions shares one instance between both views, so either tap
 * reports the same device.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.view.View;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

class SettingsClickListener implements View.OnClickListener {

    final MyDeviceViewHolder viewHolder;
    final NeoHealthDevice neoHealthDevice;

    SettingsClickListener(MyDeviceViewHolder viewHolder, NeoHealthDevice neoHealthDevice) {
        this.viewHolder = viewHolder;
        this.neoHealthDevice = neoHealthDevice;
    }

    @Override
    public void onClick(View view) {
        viewHolder.listener.onSettingsClicked(neoHealthDevice);
    }
}
