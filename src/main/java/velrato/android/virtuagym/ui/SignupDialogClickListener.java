package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class SignupDialogClickListener implements DialogInterface.OnClickListener {
    final CustomSignup signup;

    SignupDialogClickListener(CustomSignup customSignup) {
        this.signup = customSignup;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The feedback dialog is shown through the child fragment manager before the signup screen
        // closes.
        DialogHelper.showDialog(signup.getChildFragmentManager(),
                "dialog.feedback");
        signup.listener.close();
    }
}
