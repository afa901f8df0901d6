/*
 * Forwards an OK-button click to the owning dialog's listener's onOk, passing that dialog.
 */
package velrato.android.common.ui.dialog.button;

import android.view.View;

class OkClickListener implements View.OnClickListener {

    final OkCancelDialog dialog;

    OkClickListener(OkCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onOk(dialog);
    }
}
