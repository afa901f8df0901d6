/*
 * Shows a dialog for editing the username, filled in from the stored profile username.
 * onCreateDialog inflates the layout, binds the single EditText and wires OK to an
 * EditUsernameSaveListener, which sends the change; Cancel only closes the dialog. The
 * package-private field and listener are read later by that save listener and its callback.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class EditUsernameDialog extends DialogFragment {

    @InjectView(R.id.input_username) EditText mInputUsername;

    /**
     * Optional; the callback calls onUsernameUpdated only when this is non-null.
     */
    EditUsernameChangedListener usernameChangedListener;

    public void setUsernameChangedListener(EditUsernameChangedListener listener) {
        usernameChangedListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_username, null);
        ButterKnife.inject(this, root);

        mInputUsername.setText(Virtuagym.settings.getString("profile.username"));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root)
                .setTitle(R.string.user_profile_edit_username)
                .setPositiveButton(getString(android.R.string.ok), new EditUsernameSaveListener(this))
                .setNegativeButton(R.string.dialog_button_cancel, null);

        return builder.create();
    }
}
