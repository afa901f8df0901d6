/*
 * Posted 10000 ms after a scan starts, it stops the scan, clears the scanning flag and hides the
 * loading spinner.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;

class ScanStopRunnable implements Runnable {
    final BLEDeviceScannerDialog dialog;

    ScanStopRunnable(BLEDeviceScannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.stopScan();
        dialog.mLoadingIndicator.setVisibility(View.GONE);
    }
}
