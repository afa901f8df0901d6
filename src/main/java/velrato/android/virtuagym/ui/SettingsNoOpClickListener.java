/*
 * Dialog button listener whose click does nothing, so pressing that button leaves any effect to
 * the dialog's own handling.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

class SettingsNoOpClickListener implements DialogInterface.OnClickListener {
    final Settings settings;

    SettingsNoOpClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // No-op
    }
}
