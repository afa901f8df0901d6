/*
 * Click listener for one device row; on a tap it passes the row's ScanResult to the selection
 * listener held by the holder's adapter.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;

class DeviceClickListener implements View.OnClickListener {
    final ScanResult device;
    final BLEDeviceScannerResultsAdapter.DeviceItemViewHolder holder;

    DeviceClickListener(BLEDeviceScannerResultsAdapter.DeviceItemViewHolder holder, ScanResult device) {
        this.holder = holder;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onDeviceSelected(device);
    }
}
