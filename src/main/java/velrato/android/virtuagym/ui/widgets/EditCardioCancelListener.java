/*
 * Cancel handler for the whole cardio editor. It dismisses the fragment, so edits held in its
 * fields never reach the positive listener.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

class EditCardioCancelListener implements DialogInterface.OnClickListener {
    final EditCardioDialogFragment fragment;

    EditCardioCancelListener(EditCardioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
    }
}
