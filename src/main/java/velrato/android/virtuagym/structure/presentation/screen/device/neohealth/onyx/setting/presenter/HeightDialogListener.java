/*
 * Relays the height chosen in a HeightDialog to SettingsPresenter by posting a HeightChangedEvent
 * on the presenter's bus before dismissing the dialog. onEditHeightMetricDialogOkClicked then
 * stores the Length in the profile through SettingsModel.setHeight. The dialog must be a
 * HeightDialog, or the cast throws ClassCastException.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.Length;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.HeightChangedEvent;

class HeightDialogListener implements OkCancelListener {

    final SettingsPresenter presenter;

    HeightDialogListener(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // getHeight is what supplies the chosen Length here. Cancelling passes nothing on.
        Length length = ((HeightDialog) dialog).getHeight();
        presenter.bus.post(new HeightChangedEvent(length));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
