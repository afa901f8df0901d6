/*
 * Confirm handler for the Bluetooth rationale dialog. Pressing OK only dismisses the dialog; the
 * held presenter is not used.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkListener;

class DialogDismissListener implements OkListener {
    final MyDevicesPresenter presenter;

    DialogDismissListener(MyDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }
}
