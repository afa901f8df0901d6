/*
 * OK/cancel handler for a confirmation dialog: OK clears the preference store and opens the login
 * screen once the clear emits, while cancel only cancels the dialog.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;

class SettingsSyncConfirmListener implements OkCancelListener {
    final Settings settings;

    SettingsSyncConfirmListener(Settings settings) {
        this.settings = settings;
    }

    @Override public void onOk(Dialog dialog) {
        settings.preferenceStore.clear().subscribe(new SettingsSyncConfirmAction(this));
        // Dismissal does not wait for the clear, so the dialog closes first when the clear
        // completes later.
        dialog.dismiss();
    }

    @Override public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
