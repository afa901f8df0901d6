package velrato.android.virtuagym.loaders;

import android.database.Cursor;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list of challenges.
 * Challenges in the response are added to the SQLite database, and the task returns a cursor on the stored challenges.
 */
public class ChallengeListTask extends AsyncTask<Void, Void, Cursor> {

    /**
     * The filter flag is passed unchanged to saveChallenges.
     */
    private String path;
    private CursorCallback callback;
    private final boolean showProgress;
    private final boolean filter;

    /**
     * Load a list of challenges asynchronously.
     * @param path API path to the "get challenges" call
     * @param callback the callback to receive the result
     * @param showProgress whether to notify the database before loading starts
     * @param filter passed on to the database when storing the challenges
     */
    public ChallengeListTask(String path, CursorCallback callback, boolean showProgress, boolean filter) {
        this.path = path;
        this.callback = callback;
        this.showProgress = showProgress;
        this.filter = filter;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the request starts.
        if (showProgress) {
            Virtuagym.database.deleteAllChallenges();
        }
    }

    @Override
    protected Cursor doInBackground(Void... not) {
        VitalenceResponse response = Api.requester.get(path);

        List<ChallengeInfo> challenges = new ArrayList<ChallengeInfo>(0);

        // A missing body still saves an empty list. A non-OK response with a body, or a parse
        // failure, saves nothing.
        if (response.body == null) {
            Virtuagym.database.updateChallengeInfos(challenges, filter);
        } else if (response.isOk()) {
            try {
                challenges = LoganSquare.parseList(response.body.toString(), ChallengeInfo.class);
                Virtuagym.database.updateChallengeInfos(challenges, filter);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Always returns the stored challenges, whatever the request outcome, so the callback also
        // gets a cursor after a failure.
        return Virtuagym.database.listChallenges();
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        // The cursor is not closed here; the receiver owns it.
        if (callback != null) {
            callback.onCursorLoaded(cursor);
        }
    }
}
