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
        // The feedback dialog is dismissed through the child fragment manager before the signup
        // screen closes.
        DialogHelper.dismissDialog(signup.getChildFragmentManager(),
                "dialog.feedback");
        signup.listener.popBackStack();
    }
}
