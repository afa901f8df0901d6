/*
 * Runs the request and the JSON parsing on the background thread and touches the fragment only in
 * onPostExecute, on the main thread. Any failure gives null: no response, a response that is not
 * ok, a missing body or a parse error. In that case the fragment is left unchanged.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.db.GroupInfo;

import java.io.IOException;

/**
 * Fetches one group (GET group/{id}) for a GroupFragment opened with only a group id, then draws
 * it and loads the first page of its stream.
 */
class GetSingleGroupTask extends AsyncTask<Void, Void, GroupInfo> {
    final GroupFragment fragment;
    final int groupId;

    GetSingleGroupTask(GroupFragment groupFragment, int groupId) {
        fragment = groupFragment;
        this.groupId = groupId;
    }

    @Override
    protected GroupInfo doInBackground(Void... params) {
        VitalenceResponse response = Api.requester.get(Api.requester.buildUrl("group/" + groupId));
        // Only a non-null, ok response that has a body is parsed.
        if (response != null && response.isOk() && response.body != null) {
            try {
                return LoganSquare.parse(response.body.toString(), GroupInfo.class);
            } catch (IOException e) {
                // A parse error is printed and falls through to the null return.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(GroupInfo groupInfo) {
        // isAdded skips the update when the fragment was detached while the request ran.
        if (groupInfo != null && fragment.isAdded()) {
            fragment.groupInfo = groupInfo;
            fragment.getScreenHeight();
            // Asks for page 1, with an empty string as the second argument.
            fragment.loadUpdates(1, "");
        }
    }
}
