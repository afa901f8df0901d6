/*
 * Sends the edited username when OK is pressed in EditUsernameDialog. onClick puts the field text
 * in a JSON body under the username key and shows an indeterminate progress dialog. It then starts
 * an UpdateProfileTask whose reply reaches an EditUsernameSaveCallback that holds this listener
 * and the progress dialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import velrato.android.virtuagym.loaders.UpdateProfileTask;
import velrato.android.virtuagym.pro.shreddedlife.R;

import org.json.JSONException;
import org.json.JSONObject;

class EditUsernameSaveListener implements DialogInterface.OnClickListener {

    final EditUsernameDialog dialog;

    EditUsernameSaveListener(EditUsernameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", dialog.mInputUsername.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getActivity and getResources need the dialog fragment to still be attached when OK is
        // pressed.
        ProgressDialog progressDialog = ProgressDialog.show(dialog.getActivity(),
                dialog.getResources().getString(R.string.social_sending_please_wait),
                dialog.getResources().getString(R.string.social_sending_profile), true);

        UpdateProfileTask apiTask = new UpdateProfileTask(jsonObject);
        apiTask.setOnResponseListener(new EditUsernameSaveCallback(this, progressDialog));
        apiTask.execute();
    }
}
