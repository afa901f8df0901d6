/*
 * Relays the birth date chosen in a BaseDialog to SettingsPresenter. OK reads getDate(), posts it
 * as a DateChangedEvent on the presenter's bus and dismisses the dialog, while Cancel only cancels
 * it. The dialog passed in must be a BaseDialog, or the cast throws ClassCastException.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.BaseDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DateChangedEvent;

import java.util.Calendar;

class DateDialogListener implements OkCancelListener {

    final SettingsPresenter presenter;

    DateDialogListener(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        Calendar calendar = ((BaseDialog) dialog).getDate();
        presenter.bus.post(new DateChangedEvent(calendar));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
