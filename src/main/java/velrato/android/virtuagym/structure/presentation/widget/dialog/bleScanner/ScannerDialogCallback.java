/*
 * Location prompt callback for the scanner: it keeps the base behaviour (OK opens location
 * settings, Cancel cancels the prompt) and then also dismisses or cancels the scanner dialog
 * itself.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.app.Dialog;

import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationDialogListener;

class ScannerDialogCallback extends LocationDialogListener {

    final BLEDeviceScannerDialog dialog;

    ScannerDialogCallback(BLEDeviceScannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOk(Dialog dialogD) {
        super.onOk(dialogD);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialogD) {
        super.onCancel(dialogD);
        dialog.cancel();
    }
}
