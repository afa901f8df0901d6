/*
 * Hides the soft keyboard when the height dialog is dismissed.
 */
package velrato.android.common.ui.dialog.height;

import android.content.DialogInterface;

class HeightDismissListener implements DialogInterface.OnDismissListener {

    final HeightDialog dialog;

    HeightDismissListener(HeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This is the field, because the parameter shadows its name.
        this.dialog.hideKeyboard();
    }

}
