/*
 * On confirm, dismisses the dialog, then asks the fragment's listener to switch to
 * FrontPageFragmentsHolder with null arguments and flags false and true.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkListener;

class DialogDismissListener implements OkListener {
    final BecomeProPeriodFragment fragment;

    DialogDismissListener(BecomeProPeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
        fragment.listener.switchContent(FrontPageFragmentsHolder.class, null, false, true);
    }
}
