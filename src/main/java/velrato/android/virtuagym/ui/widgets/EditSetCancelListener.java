package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

/**
 * Closes the set dialog without calling the positive listener.
 */
class EditSetCancelListener implements DialogInterface.OnClickListener {
    final EditSetDialogFragment fragment;

    EditSetCancelListener(EditSetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
    }
}
