/*
 * Handles the two buttons of a location prompt: OK opens the system location settings screen and
 * then dismisses the prompt, and Cancel cancels it.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import velrato.android.common.ui.dialog.button.OkCancelListener;

public class LocationDialogListener implements OkCancelListener {

    @Override
    public void onOk(Dialog dialog) {
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        dialog.getContext().startActivity(i);
        dialog.dismiss();
    }

     @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
