package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * Shows and dismisses the app's tagged message dialogs. The tag "dialog.progress_indeterminate"
 * gives a spinner with the message; any other tag a message with up to two buttons.
 */
public class DialogHelper {

    public static final String TAG_PROGRESS = "dialog.progress_indeterminate";

    /**
     * A message dialog with a positive and a negative button, to be shown by the caller.
     */
    public static DialogFragment create(String tag, String message, int positiveRes, DialogInterface.OnClickListener positiveListener,
                                        int negativeRes, DialogInterface.OnClickListener negativeListener) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.progress = TAG_PROGRESS.equals(tag);
        dialog.message = message;
        dialog.positiveRes = positiveRes;
        dialog.positiveListener = positiveListener;
        dialog.negativeRes = negativeRes;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    /**
     * Shows the message under the tag, replacing a dialog already shown under it.
     */
    public static void showDialog(FragmentManager fragmentManager, String tag, String message) {
        showDialog(fragmentManager, tag, message, 0, null);
    }

    public static void showDialog(FragmentManager fragmentManager, String tag, String message, int buttonRes,
                                  DialogInterface.OnClickListener listener) {
        dismissDialog(fragmentManager, tag);
        create(tag, message, buttonRes, listener, 0, null).show(fragmentManager, tag);
    }

    /**
     * Dismisses the dialog shown under the tag, if any.
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static class MessageDialogFragment extends DialogFragment {

        boolean progress;
        String message;
        int positiveRes;
        DialogInterface.OnClickListener positiveListener;
        int negativeRes;
        DialogInterface.OnClickListener negativeListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (progress) {
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setIndeterminate(true);
                dialog.setMessage(message);
                setCancelable(false);
                return dialog;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
            if (positiveRes != 0) {
                builder.setPositiveButton(positiveRes, positiveListener);
            }
            if (negativeRes != 0) {
                builder.setNegativeButton(negativeRes, negativeListener);
            }
            return builder.create();
        }
    }
}
