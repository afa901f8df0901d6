/*
 * OK handler for the sign-up result dialog. It closes the dialog, then switches the host screen to
 * the front page through the web view's listener; it does this after success and failure alike.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkListener;

class SignUpProResultDialogListener implements OkListener {
    final SignUpProRedirectClient client;

    SignUpProResultDialogListener(SignUpProRedirectClient client) {
        this.client = client;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
        client.webView.listener.switchContent(FrontPageFragmentsHolder.class, null, false, true);
    }
}
