/*
 * Handles the birthdate dialog: OK reads the picked Calendar and posts it as a DateChangedEvent on
 * the presenter's bus, Cancel only closes it.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.BaseDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DateChangedEvent;

import java.util.Calendar;

class DateListener implements OkCancelListener {

    final SettingsPresenter presenter;

    DateListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast relies on this listener being attached to a BaseDialog, as showDateDialog does;
        // any other dialog type throws ClassCastException.
        BaseDialog dateDialog = (BaseDialog) dialog;
        Calendar date = dateDialog.getDate();

        presenter.bus.post(new DateChangedEvent(date));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
