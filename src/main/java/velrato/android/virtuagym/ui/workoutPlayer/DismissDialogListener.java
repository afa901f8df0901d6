/*
 * OK-button handler whose confirm action dismisses the given dialog and changes nothing else in
 * the player.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkListener;

class DismissDialogListener implements OkListener {

    final ActivityPlayer player;

    DismissDialogListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }
}
