/*
 * Base class for the OK and Cancel handlers of a radio dialog. OK reads the chosen index, passes
 * it to onItemSelected and dismisses the dialog. Cancel only cancels the dialog.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.dialog.button.RadioDialog;

public abstract class ItemDialogListener implements OkCancelListener {

    public abstract void onItemSelected(int position);

    @Override
    public void onOk(Dialog dialog) {
        // The cast requires that this listener is only attached to a RadioDialog; any other Dialog
        // throws ClassCastException here.
        RadioDialog radioDialog = (RadioDialog) dialog;
        int selection = radioDialog.getSelectedIndex();
        // The subclass hook runs before dismiss, while the dialog is still showing.
        onItemSelected(selection);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }

}
