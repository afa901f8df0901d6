/*
 * Handles the daily-target dialog: OK parses the typed text as an int and posts it as a
 * DailyTargetChangedEvent, Cancel only closes the dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DailyTargetChangedEvent;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

class TargetStepsListener implements OkCancelListener {

    final SettingsPresenter presenter;

    TargetStepsListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        EditTextDialog editTextDialog = (EditTextDialog) dialog;
        String text = editTextDialog.getText();
        int newTargetSteps;
        // Any unparsable text, such as the "-" placeholder, empty input or a value out of int
        // range, becomes 0, which the presenter then shows as "-".
        try {
            newTargetSteps = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Could not parse input. Probably didn't give correct (number) input.
            newTargetSteps = 0;
        }
        presenter.bus.post(new DailyTargetChangedEvent(newTargetSteps));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
