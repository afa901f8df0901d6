/*
 * When the scanner dialog is cancelled, redraws the device list through the presenter and then
 * cancels the dialog that raised the event.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.CancelListener;

class DialogCancelListener implements CancelListener {
    final MyDevicesPresenter presenter;

    DialogCancelListener(MyDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(Dialog dialog) {
        presenter.showDevices();
        dialog.cancel();
    }
}
