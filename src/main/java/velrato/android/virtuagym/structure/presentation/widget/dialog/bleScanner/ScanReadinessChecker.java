/*
 * Polls the Bluetooth wrapper on a handler: once the adapter is enabled it starts the dialog's
 * scan, and otherwise it reposts itself to check again one second later.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.os.Handler;

class ScanReadinessChecker implements Runnable {

    final BLEDeviceScannerDialog dialog;
    final Handler handler;

    ScanReadinessChecker(BLEDeviceScannerDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (dialog.bleScanner.isEnabled()) {
            dialog.beginScan();
        } else {
            handler.postDelayed(this, 1000);
        }
    }
}
