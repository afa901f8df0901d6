/*
 * Sends one PUT to a group's join or leave endpoint off the main thread and reports success
 * through an optional callback.
 */
package velrato.android.virtuagym.loaders;

import android.os.AsyncTask;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Joins (PUT group/{id}/join) or leaves (PUT group/{id}/leave) a group and calls the callback on
 * success.
 */
public class JoinGroupTask extends AsyncTask<Void, Void, Boolean> {

    final int groupId;
    final boolean join;
    JoinGroupTaskCallback callback;

    public JoinGroupTask(int groupId, boolean join) {
        this.groupId = groupId;
        this.join = join;
    }

    public void setCallback(JoinGroupTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // For example, groupId 7 with join true gives "group/7/join".
        String path = "group/" + groupId + (join ? "/join" : "/leave");
        VitalenceResponse response = Api.requester.put(Api.requester.buildUrl(path), "{}");
        // A null response is a failure, just like a non-OK one.
        return response != null && response.isOk();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // A failed request calls nothing, so the owner gets no error signal.
        if (success && callback != null) {
            callback.onJoined();
        }
    }
}
