/*
 * Handles the server reply to a username update. The progress dialog is dismissed for every reply.
 * On status 200 the username is taken from the reply body, not from the text field, and stored as
 * both the profile username and the profile email. It is also passed to the requester's basic-auth
 * credentials when that auth type is active. The listener is notified and the dialog closed on
 * every 200 reply, even when reading the body throws.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.ProgressDialog;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.loaders.OnResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

class EditUsernameSaveCallback implements OnResponseListener {

    final EditUsernameSaveListener clickListener;
    final ProgressDialog progressDialog;

    EditUsernameSaveCallback(EditUsernameSaveListener listener, ProgressDialog progressDialog) {
        clickListener = listener;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(VitalenceResponse response) {
        progressDialog.dismiss();

        if (response.statusCode == 200) {
            // A 200 reply must carry a JSON object body; getString throws JSONException if the
            // username key is missing, and then none of the values are stored.
            JSONObject jsonObject = (JSONObject)response.body;
            try {
                String newUsername = jsonObject.getString("username");
                Api.settings.putString("profile.username", newUsername);
                Api.settings.putString("profile.email", newUsername);
                // With basic auth the stored credentials must follow the new username
                if ("authtype.basicauth".equals(Virtuagym.settings.getAuthType())) {
                    Api.requester.setBasicAuthCredentials(newUsername, Virtuagym.settings.getPassword());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (clickListener.dialog.usernameChangedListener != null) {
                clickListener.dialog.usernameChangedListener.onUsernameUpdated();
            }

            clickListener.dialog.dismiss();
        }
    }
}
