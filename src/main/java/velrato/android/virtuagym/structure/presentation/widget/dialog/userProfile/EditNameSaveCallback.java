/*
 * Handles the server reply to a name update started by EditNameSaveListener. The progress dialog
 * is dismissed first for every reply. Only a status of exactly 200 stores the names, notifies the
 * dialog's listener if one is set and closes the dialog, so any other status leaves the settings
 * and the dialog as they were.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.ProgressDialog;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.loaders.OnResponseListener;

class EditNameSaveCallback implements OnResponseListener {

    final EditNameSaveListener clickListener;
    final ProgressDialog progressDialog;

    EditNameSaveCallback(EditNameSaveListener listener, ProgressDialog progressDialog) {
        clickListener = listener;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(VitalenceResponse response) {
        progressDialog.dismiss();

        if (response.statusCode == 200) {
            // The names come from the dialog's text fields as they read when the reply arrives,
            // reached through the click listener's dialog reference.
            Api.settings.putString("profile.firstname", clickListener.dialog.mInputFirstName.getText().toString());
            Api.settings.putString("profile.lastname", clickListener.dialog.mInputLastName.getText().toString());
            // The full name joins both parts with one space, so "Ann" and "Lee" give "Ann Lee"; an
            // empty last name leaves "Ann " with a trailing space.
            Api.settings.putString("profile.fullname", clickListener.dialog.mInputFirstName.getText().toString() + " " + clickListener.dialog.mInputLastName.getText().toString());

            if (clickListener.dialog.nameChangedListener != null) {
                clickListener.dialog.nameChangedListener.onProfileUpdated();
            }

            clickListener.dialog.dismiss();
        }
    }
}
