/*
 * Fetches one challenge by id off the main thread and displays it in the detail activity.
 * onPreExecute shows the progress bar, doInBackground requests /challenge/<id> and parses the body
 * into activity.challenge, and onPostExecute hides the bar and either calls showChallenge or shows
 * a snackbar.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.io.IOException;

/**
 * Loads the challenge and shows it.
 */
class ChallengeLoadTask extends AsyncTask<Void, Void, VitalenceResponse> {
    final ChallengeDetailActivity activity;
    private int challengeId;

    public ChallengeLoadTask(ChallengeDetailActivity activity, int challengeId) {
        this.activity = activity;
        this.challengeId = challengeId;
    }

    @Override
    protected void onPreExecute() {
        activity.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        VitalenceResponse result = Api.requester.get(
                Api.requester.buildUrl("/challenge/" + challengeId, new String[0]));
        // Only a successful response is parsed; a failed one is returned unchanged and leads to
        // the snackbar.
        if (result.isOk()) {
            try {
                activity.challenge = LoganSquare.parse(result.body.toString(), ChallengeInfo.class);
            } catch (IOException e) {
                e.printStackTrace();
                // Returning null on a parse failure makes onPostExecute show the error even though
                // the request itself succeeded.
                return null;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(VitalenceResponse result) {
        activity.mProgressBar.setVisibility(View.GONE);
        if (result != null && result.isOk()) {
            // activity.challenge was set in doInBackground before this runs.
            activity.showChallenge();
        } else {
            Snackbar.make(activity.mPager, R.string.challenges_not_loaded, Snackbar.LENGTH_LONG).show();
        }
    }
}
