/*
 * When user info finishes loading, hides the dialog's loading view. The null check skips that step
 * when no loader view is set.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.loaders.UserInfoCallback;

class UserListLoadingListener implements UserInfoCallback {
    final UserListDialog dialog;

    UserListLoadingListener(UserListDialog userListDialog) {
        dialog = userListDialog;
    }

    @Override
    public void onDone() {
        if (dialog.mLoader != null) {
            dialog.mLoader.setVisibility(View.GONE);
        }
    }
}
