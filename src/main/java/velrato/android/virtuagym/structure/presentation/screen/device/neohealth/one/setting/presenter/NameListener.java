/*
 * Handles the device-name dialog: OK posts the typed text as a NameChangedEvent on the presenter's
 * bus, Cancel only closes it.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.NameChangedEvent;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

class NameListener implements OkCancelListener {

    final SettingsPresenter presenter;

    NameListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        EditTextDialog editTextDialog = (EditTextDialog) dialog;
        // The text is posted as typed; SettingsModel.setName ignores it when it matches the
        // current display name.
        String name = editTextDialog.getText();

        presenter.bus.post(new NameChangedEvent(name));
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
