/*
 * PUTs the given JSON to the current user's endpoint off the main thread and passes the raw
 * response to an optional listener.
 */
package velrato.android.virtuagym.loaders;

import android.os.AsyncTask;

import org.json.JSONObject;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Sends changed profile fields (PUT user/current with the given JSON) and hands the response to
 * the listener.
 */
public class UpdateProfileTask extends AsyncTask<Void, Void, VitalenceResponse> {

    final JSONObject data;
    /**
     * This field is read only in onPostExecute, so the listener must be set before the task
     * finishes.
     */
    OnResponseListener listener;

    public UpdateProfileTask(JSONObject data) {
        this.data = data;
    }

    public void setOnResponseListener(OnResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        // The body is the JSONObject's string form, sent unchanged.
        return Api.requester.put(Api.requester.buildUrl("user/current"), data.toString());
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        if (listener != null) {
            // The listener gets every outcome, including null and non-OK responses, and must check
            // them itself.
            listener.onResponse(response);
        }
    }
}
