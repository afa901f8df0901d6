/*
 * Handles the gender dialog: OK reads the picked Gender and posts it as a GenderChangedEvent on
 * the presenter's bus, Cancel only closes it.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.GenderChangedEvent;

class GenderListener implements OkCancelListener {

    final SettingsPresenter presenter;

    GenderListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        GenderPickerDialog genderPickerDialog = (GenderPickerDialog) dialog;
        Gender gender = genderPickerDialog.getGender();

        // Otto delivers synchronously, so a registered presenter has already saved and redrawn the
        // gender before the dialog is dismissed.
        presenter.bus.post(new GenderChangedEvent(gender));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
