package velrato.android.virtuagym.loaders;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;

/**
 * POSTs a message ({"message": text}) to the given wall URL (a user's or a group's) and hands the
 * response to the listener.
 */
public class PostMessageTask extends AsyncTask<Void, Void, VitalenceResponse> {

    final PostResponseListener listener;
    final String message;
    final String url;

    public PostMessageTask(PostResponseListener listener, String message, String url) {
        this.listener = listener;
        this.message = message;
        this.url = url;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        JSONObject call = new JSONObject();
        try {
            call.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Api.requester.post(url, call.toString());
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        if (listener != null) {
            listener.onPostResponse(response);
        }
    }
}
