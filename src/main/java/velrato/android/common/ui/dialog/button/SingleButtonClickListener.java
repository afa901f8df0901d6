/*
 * Forwards a click on the single button to the dialog's onButtonClick, passing the dialog itself.
 */
package velrato.android.common.ui.dialog.button;

import android.view.View;

class SingleButtonClickListener implements View.OnClickListener {

    final SingleButtonDialog dialog;

    SingleButtonClickListener(SingleButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onButtonClick(dialog);
    }

}
