/*
 * Shows a dialog for editing the user's first and last name, with both fields filled in from
 * stored profile settings. onCreateDialog inflates the layout, binds the two EditText fields and
 * wires OK to an EditNameSaveListener, which sends the update; Cancel only closes the dialog. The
 * fields and the listener are package-private because the save listener and its callback in this
 * package read them after the dialog is built.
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

public class EditNameDialog extends DialogFragment {

    @InjectView(R.id.input_firstname) EditText mInputFirstName;
    @InjectView(R.id.input_lastname) EditText mInputLastName;

    /**
     * Optional and may stay null; the save callback checks for null before it calls
     * onProfileUpdated.
     */
    EditNameChangedListener nameChangedListener;

    public void setNameChangedListener(EditNameChangedListener listener) {
        nameChangedListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_name, null);
        ButterKnife.inject(this, root);

        mInputFirstName.setText(Virtuagym.settings.getString("profile.firstname"));
        mInputLastName.setText(Virtuagym.settings.getString("profile.lastname"));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root)
                .setTitle(R.string.user_profile_edit_name)
                .setPositiveButton(getString(android.R.string.ok), new EditNameSaveListener(this))
                .setNegativeButton(R.string.dialog_button_cancel, null);

        return builder.create();
    }
}
