/*
 * Handles the height dialog: OK reads the entered Length and posts it as a HeightChangedEvent on
 * the presenter's bus, Cancel only closes it.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.Length;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.HeightChangedEvent;

class HeightListener implements OkCancelListener {

    final SettingsPresenter presenter;

    HeightListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast relies on this listener being attached to a HeightDialog, as showHeightDialog
        // does; any other dialog type throws ClassCastException.
        HeightDialog explicitMeasureDialog = (HeightDialog) dialog;
        Length height = explicitMeasureDialog.getHeight();

        presenter.bus.post(new HeightChangedEvent(height));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
