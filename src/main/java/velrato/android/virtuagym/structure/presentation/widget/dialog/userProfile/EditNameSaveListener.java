/*
 * Sends the edited first and last name when OK is pressed in EditNameDialog. onClick copies both
 * field texts into a JSON body and shows a progress dialog. It then starts an UpdateProfileTask
 * whose reply goes to an EditNameSaveCallback that holds this listener and that progress dialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import velrato.android.virtuagym.loaders.UpdateProfileTask;
import velrato.android.virtuagym.pro.shreddedlife.R;

import org.json.JSONException;
import org.json.JSONObject;

class EditNameSaveListener implements DialogInterface.OnClickListener {

    final EditNameDialog dialog;

    EditNameSaveListener(EditNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstname", dialog.mInputFirstName.getText().toString());
            jsonObject.put("lastname", dialog.mInputLastName.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The final true makes the progress indeterminate; the callback dismisses it whatever
        // status comes back.
        ProgressDialog progressDialog = ProgressDialog.show(dialog.getActivity(),
                dialog.getResources().getString(R.string.social_sending_please_wait),
                dialog.getResources().getString(R.string.social_sending_profile), true);

        UpdateProfileTask apiTask = new UpdateProfileTask(jsonObject);
        apiTask.setOnResponseListener(new EditNameSaveCallback(this, progressDialog));
        apiTask.execute();
    }
}
