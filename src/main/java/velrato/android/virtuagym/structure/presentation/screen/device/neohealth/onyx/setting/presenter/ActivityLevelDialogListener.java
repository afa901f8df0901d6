/*
 * Handles the OK and Cancel buttons of the activity level dialog. On OK it reads the level from
 * the dialog, which must be an ActivityLevelPicker or the cast throws ClassCastException. It then
 * posts the level on the presenter's bus as an ActivityLevelEvent, which
 * SettingsPresenter.onEditActivityLevelDialogOkClicked stores, and dismisses the dialog after
 * posting.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.event.ActivityLevelEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.ActivityLevelPicker;

class ActivityLevelDialogListener implements OkCancelListener {

    final SettingsPresenter presenter;

    ActivityLevelDialogListener(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // getSelectedLevel supplies the chosen level, and the event carries it without a null check.
        // Cancelling passes nothing on.
        ActivityLevel activityLevel = ((ActivityLevelPicker) dialog).getSelectedLevel();
        presenter.bus.post(new ActivityLevelEvent(activityLevel));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
