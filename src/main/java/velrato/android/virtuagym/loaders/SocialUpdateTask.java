/*
 * Loads one page of up to 10 social updates (group messages, challenge updates, or a user's
 * updates, depending on type) and stores them tagged with that type. It then delivers a cursor
 * over every stored update of that type. Page 1 replaces the stored rows, while later pages add to
 * them. On request failure a snackbar offers a retry, which RetryClickListener builds from this
 * task's package-private fields. The callback then receives null and the adapter is hidden.
 * Setters must be called before execute.
 */
package velrato.android.virtuagym.loaders;

import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.Message;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SocialUpdateTask extends AsyncTask<Void, Void, Cursor> {

    /**
     * Used as the snackbar anchor and copied into a retry task.
     */
    final View view;
    /**
     * Set in fetchUpdates and read in deliverCursor to decide whether to hide the adapter.
     */
    private boolean failed;

    int page = 1;
    /**
     * The number of updates parsed from the last page. It stays 0 when the request or parsing
     * fails.
     */
    int resultCount = 0;

    /**
     * 2 means group messages, 3 means challenge updates, and any other value means user updates.
     * The value is also stored on each update as listType.
     */
    int type;
    int targetId;

    /**
     * Only affects how group messages (type 2) are converted.
     */
    boolean showDetails = true;
    String content;

    SocialUpdateAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    SocialUpdateCallback callback;

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setCallback(SocialUpdateCallback callback) {
        this.callback = callback;
    }

    public SocialUpdateTask(View view, int page, SocialUpdateAdapter adapter, int type) {
        this.view = view;
        this.page = page;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    protected void onPreExecute() {
        // The spinner is shown only for the first page, so loading further pages does not show it.
        if (page == 1 && refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        adapter.setShowEmptyState(true);
        adapter.notifyItemChanged(adapter.getItemCount());
    }

    protected Cursor fetchUpdates(Void... not) {

        VitalenceRequester requester = Api.requester;
        String query;
        VitalenceResponse response;

        failed = false;

        if (this.type == 2) {
            query = "/group/" + this.targetId + "/messages";
            response = requester.get(requester.buildUrl(query, new String[]{"max_results=10", "page=" + this.page}));

        } else if (this.type == 3) {
            query = "/challenge/" + this.targetId + "/updates";
            response = requester.get(requester.buildUrl(query, new String[]{"max_results=10", "page=" + this.page}));

        } else {
            query = "/user/" + this.targetId + "/updates";
            response = requester.get(requester.buildUrl(query, new String[]{"max_results=10", "page=" + this.page, "content=" + this.content}));
        }

        Cursor cursor;
        if (response.isOk() && response.body != null) {
            try {
                List<SocialUpdate> updates = new ArrayList<SocialUpdate>();

                if (this.type == 2) {
                    // group posts come in as Message and are converted to social updates
                    List<Message> messages = LoganSquare.parseList(response.body.toString(), Message.class);
                    for (Message message : messages) {
                        updates.add(message.toSocialUpdate(this.showDetails));
                    }
                } else {
                    updates = LoganSquare.parseList(response.body.toString(), SocialUpdate.class);
                }

                // Stored rows are deleted only after parsing succeeds, so a page that fails to
                // parse leaves the old list intact.
                if (this.page == 1) {
                    Virtuagym.database.deleteSocialUpdates(this.type);
                }

                for (SocialUpdate update : updates) {
                    update.listType = this.type;
                }
                Virtuagym.database.updateSocialUpdates(updates);
                this.resultCount = updates.size();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs even if parsing failed, and it lists every stored update of this type, not just
            // this page.
            cursor = Virtuagym.database.listSocialUpdates(this.type);

        } else {
            try {
                // The retry listener receives this task and copies its settings into a fresh task,
                // since an AsyncTask can run only once.
                Snackbar.make(this.view, R.string.api_get_connection_error, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.signuplogin_error_button, new RetryClickListener(this))
                        .setActionTextColor(Color.WHITE)
                        .show();
            } catch (Exception e) {
                Log.e("GetTask", e.getMessage());
            }
            this.failed = true;
            // A null cursor tells the callback that loading failed.
            cursor = null;
        }
        return cursor;
    }

    @Override
    protected Cursor doInBackground(Void... not) {
        return fetchUpdates();
    }

    /**
     * Stops the spinner, hands the cursor to the callback, and only then hides the adapter if the
     * request failed.
     */
    protected void deliverCursor(Cursor cursor) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (callback != null) {
            callback.onUpdatesLoaded(cursor);
        }

        if (this.failed) {
            this.adapter.setHidden(true);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        deliverCursor(cursor);

    }
}
