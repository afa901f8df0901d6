/*
 * Sends one PUT to a challenge's join or leave endpoint on a background thread. On the main thread
 * it notifies its two optional observers only when the server answered OK.
 */
package velrato.android.virtuagym.loaders;

import android.os.AsyncTask;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Joins (PUT challenge/{id}/join) or leaves (PUT challenge/{id}/leave) a challenge; on success it
 * calls the callback and asks the listener to start its reload.
 */
public class ChallengeJoinTask extends AsyncTask<Void, Void, Boolean> {

    final int challengeId;
    final boolean join;
    /**
     * Both observers are read only in onPostExecute, so their setters must be called before the
     * task finishes.
     */
    ChallengeJoinCallback callback;
    TaskRequestCallback listener;

    public ChallengeJoinTask(int challengeId, boolean join) {
        this.challengeId = challengeId;
        this.join = join;
    }

    public void setCallback(ChallengeJoinCallback callback) {
        this.callback = callback;
    }

    public void setListener(TaskRequestCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // For example, challengeId 42 with join false gives "challenge/42/leave".
        String path = "challenge/" + challengeId + (join ? "/join" : "/leave");
        VitalenceResponse response = Api.requester.put(Api.requester.buildUrl(path), "{}");
        // No response counts as a failure, the same as a non-OK one.
        return response != null && response.isOk();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // On failure neither observer hears anything. On success the callback runs before the
        // listener.
        if (success) {
            if (callback != null) {
                callback.onComplete();
            }
            if (listener != null) {
                listener.onTaskRequested();
            }
        }
    }
}
