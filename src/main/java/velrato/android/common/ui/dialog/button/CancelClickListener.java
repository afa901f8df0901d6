/*
 * Forwards a cancel-button click to the owning dialog's listener, passing that dialog.
 */
package velrato.android.common.ui.dialog.button;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final OkCancelDialog dialog;

    CancelClickListener(OkCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onCancel(dialog);
    }
}
