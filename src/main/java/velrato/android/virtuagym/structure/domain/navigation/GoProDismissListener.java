/*
 * Handles the cancel button of DeeplinkHandler's go-pro nutrition dialog. It dismisses the dialog
 * under the name "dialog.feedback", the same name passed to DialogHelper.create there, through the
 * activity's support fragment manager.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import velrato.android.common.ui.dialog.DialogHelper;

final class GoProDismissListener implements DialogInterface.OnClickListener {
    final FragmentActivity activity;

    GoProDismissListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissDialog(this.activity.getSupportFragmentManager(), "dialog.feedback");
    }
}
