/*
 * Relays the gender chosen in a GenderPickerDialog to SettingsPresenter. OK posts it as a
 * GenderChangedEvent on the presenter's bus, where onEditGenderOkClicked writes it to the model,
 * and then dismisses the dialog. Cancel only cancels it. A dialog of any other type makes the cast
 * throw.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.GenderChangedEvent;

class GenderDialogListener implements OkCancelListener {

    final SettingsPresenter presenter;

    GenderDialogListener(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        Gender gender = ((GenderPickerDialog) dialog).getGender();
        presenter.bus.post(new GenderChangedEvent(gender));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
