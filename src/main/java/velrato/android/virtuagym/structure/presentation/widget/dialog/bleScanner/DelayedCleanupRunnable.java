/*
 * Runs 3000 ms after the scanner is dismissed and turns Bluetooth off through the wrapper if the
 * app turned it on.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

class DelayedCleanupRunnable implements Runnable {
    final BLEDeviceScannerDialog dialog;

    DelayedCleanupRunnable(BLEDeviceScannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.bleScanner.disableIfEnabledByApp();
    }
}
