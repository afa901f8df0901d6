/*
 * Second OK-button handler with the same behaviour: confirming dismisses the passed dialog without
 * touching the player or any other state.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkListener;

class DismissDialogListenerTwo implements OkListener {

    final ActivityPlayer player;

    DismissDialogListenerTwo(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }
}
