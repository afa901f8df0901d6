/*
 * Handles the height dialog's Ok and Cancel buttons for a profile holder. On Ok, a valid height is
 * wrapped together with the holder and posted on the shared event bus before the dialog closes.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Dialog;

import velrato.android.common.structure.data.Length;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.BusProvider;

class HeightDialogListener implements OkCancelListener {

    final ProfileInfoViewHolder holder;

    HeightDialogListener(ProfileInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onOk(Dialog dialog) {
        // The cast assumes this listener is only given to a HeightDialog, as onClickedHeight does.
        HeightDialog heightDialog = (HeightDialog)dialog;
        // The dialog closes only when isInputValid() returns true; otherwise it stays open and
        // nothing is posted.
        if (heightDialog.isInputValid()) {
            Length height = heightDialog.getHeight();

            ProfileDataHolder dataHolder = new ProfileDataHolder(holder, height);

            BusProvider.getInstance().post(dataHolder);

            dialog.dismiss();
        }
    }

    /**
     * cancel() closes the dialog and also runs any cancel listener on it, unlike dismiss().
     */
    @Override public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
