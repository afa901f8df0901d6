/*
 * Dialog button handler that dismisses the user list dialog whichever button was pressed, since
 * the which argument is ignored.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

class UserListDismissListener implements DialogInterface.OnClickListener {
    final UserListDialog dialog;

    UserListDismissListener(UserListDialog userListDialog) {
        dialog = userListDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
