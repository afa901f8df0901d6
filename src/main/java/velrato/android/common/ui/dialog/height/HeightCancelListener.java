/*
 * Hides the soft keyboard when the height dialog is cancelled.
 */
package velrato.android.common.ui.dialog.height;

import android.content.DialogInterface;

class HeightCancelListener implements DialogInterface.OnCancelListener {

    final HeightDialog dialog;

    HeightCancelListener(HeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This is the field, because the parameter shadows its name.
        this.dialog.hideKeyboard();
    }

}
