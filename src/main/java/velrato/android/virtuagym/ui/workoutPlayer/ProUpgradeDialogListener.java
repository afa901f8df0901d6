/*
 * Handles the pro-upgrade dialog. OK dismisses the dialog and asks the player's listener to switch
 * to the web sign-up screen when settings use web payment, or to the in-app upgrade fragment
 * otherwise. Cancel only cancels the dialog.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.app.Dialog;

import velrato.android.common.Api;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.ui.BecomeProFragment;
import velrato.android.virtuagym.ui.SignUpProWebView;

class ProUpgradeDialogListener implements OkCancelListener {

    final ActivityPlayer player;

    ProUpgradeDialogListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onOk(Dialog dialog) {
        dialog.dismiss();
        player.listener.switchContent(Api.settings.usesWebPayment() ? SignUpProWebView.class : BecomeProFragment.class, null, true, false);
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
