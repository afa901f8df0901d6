/*
 * Button handler for the sign-up error dialog. It removes the dialog tagged "dialog.feedback" from
 * the sign-up fragment's child fragment manager and leaves the form in place for another attempt.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class SignupEmailErrorClickListener implements DialogInterface.OnClickListener {
        final SignupEmailTask task;

        SignupEmailErrorClickListener(SignupEmailTask task) {
            this.task = task;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            DialogHelper.dismissDialog(task.signupEmail.getChildFragmentManager(), "dialog.feedback");
        }
    }
