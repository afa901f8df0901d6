/*
 * Toggles the like state of a SocialUpdate on the server. Only after an OK answer does it flip the
 * object's own fields and write them to the database, all on the background thread. It then
 * notifies the listener on the main thread, or shows a toast on failure.
 */
package velrato.android.virtuagym.loaders;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.Collections;

/**
 * Likes an update or message, or takes the like back when it was already liked
 * (POST /update|message/{id}/like with {"like": 1|0}). On success the stored row is updated and
 * the listener is told that the update (onRequest) and its likers (onNoData) changed.
 */
public class LikeSocialUpdateTask extends AsyncTask<Void, Void, VitalenceResponse> {

    final SocialUpdate update;
    final LoaderStateListener listener;
    final Activity activity;

    public LikeSocialUpdateTask(SocialUpdate update, LoaderStateListener listener, Activity activity) {
        this.update = update;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        JSONObject call = new JSONObject();
        try {
            // Any liked value other than 1 counts as not liked, so the request asks for a like.
            call.put("like", update.liked == 1 ? 0 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, a message with updateId 7 gives "/message/7/like".
        String path = (update.isMessage ? "/message/" : "/update/") + update.updateId + "/like";
        VitalenceResponse response = Api.requester.post(Api.requester.buildUrl(path), call.toString());
        if (response != null && response.isOk()) {
            // The count is adjusted from the old liked value before liked is flipped. For example,
            // liked 1 and likeCount 5 become likeCount 4 and liked 0. Swapping these two lines
            // would move the count the wrong way.
            update.likeCount += update.liked == 1 ? -1 : 1;
            update.liked = update.liked == 1 ? 0 : 1;
            // The stored row is updated before onPostExecute runs, so listeners that reload from
            // the database see the new state.
            Virtuagym.database.updateSocialUpdates(Collections.singletonList(update));
        }
        return response;
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        if (response != null && response.isOk()) {
            if (listener != null) {
                listener.onRequest();
                listener.onNoData();
            }
        } else if (activity != null) {
            Toast.makeText(activity, R.string.api_get_connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
