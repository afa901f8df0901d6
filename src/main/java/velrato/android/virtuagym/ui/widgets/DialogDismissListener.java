/*
 * A dialog button click handler. Whichever button it is attached to, a click only dismisses the
 * edit-set dialog it was built with, and the button index is ignored.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    private final EditSetDialogFragment dialog;

    DialogDismissListener(final EditSetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

}
