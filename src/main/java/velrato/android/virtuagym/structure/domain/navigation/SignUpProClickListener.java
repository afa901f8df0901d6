/*
 * Handles the go-pro button of the branded nutrition dialog. It switches the navigator to the
 * sign-up web view with no arguments, passing false and true, which is what handle passes when its
 * toolbar flag is false.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.DialogInterface;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.virtuagym.ui.SignUpProWebView;

final class SignUpProClickListener implements DialogInterface.OnClickListener {
    final ContentNavigator activity;

    SignUpProClickListener(ContentNavigator activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.switchContent(SignUpProWebView.class, null, false, true);
    }
}
