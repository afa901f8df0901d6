/*
 * Requests the ranking of one challenge in the background and parses the list on the main thread.
 * Exactly one of the two callback methods is called for each run, so callback must not be null.
 */
package velrato.android.virtuagym.loaders;

import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.db.ChallengeRankingInfo;

import java.io.IOException;
import java.util.List;

/**
 * Loads and returns a list ranking for a specific challenge.
 */
public class RankingTask extends AsyncTask<Void, Void, VitalenceResponse> {

    private RankingCallback callback;
    private int challengeId;
    private String rankingType;

    public RankingTask(RankingCallback callback, int challengeId, String rankingType) {
        this.callback = callback;
        this.challengeId = challengeId;
        this.rankingType = rankingType;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... not) {

        String path = "challenge/" + challengeId + "/ranking";
        String query = "ranking_type=" + rankingType;
        // The ranking type goes in as a single "ranking_type=value" query entry.
        String url = Api.requester.buildUrl(path, new String[] {query});

        return Api.requester.get(url);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        // If parsing fails, the error callback is called.
        if (response.isOk() && response.body != null) {
            try {
                List<ChallengeRankingInfo> rankedUsers = LoganSquare.parseList(response.body.toString(), ChallengeRankingInfo.class);
                // The parsed list is handed over directly and may be empty if the server returns
                // no users.
                callback.onRankingLoaded(rankedUsers);
            } catch (IOException e) {
                e.printStackTrace();
                // Parse failures are reported the same way as request failures.
                callback.onRankingError();
            }
        } else {
            callback.onRankingError();
        }
    }
}
