/*
 * Reloads the comments of one social update. The background step fetches the first page of up to
 * 50 comments from the message or update endpoint and parses them. On success, the UI step then
 * replaces the fragment's comment list and tells the adapter which rows changed. Row 0 of the
 * adapter is left alone, so comment rows start at position 1.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.db.Comment;

import java.io.IOException;
import java.util.List;

class SocialUpdateDetailCommentsLoadTask extends AsyncTask<Void, Void, VitalenceResponse> {
    final SocialUpdateDetailFragment fragment;
    private List<Comment> loadedComments;
    private int previousCount;

    public SocialUpdateDetailCommentsLoadTask(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        super();
        fragment = socialUpdateDetailFragment;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        String sb = new StringBuilder()
                .append(fragment.socialUpdate.isMessage ? "/message/" : "/update/")
                .append(fragment.socialUpdate.updateId)
                .append("/comments")
                .toString();
        // For example, updateId 42 on a plain update gives /update/42/comments with max_results=50
        // and page=1.
        VitalenceResponse v = Api.requester.get(Api.requester.buildUrl(sb, new String[]{"max_results=50", "page=1"}));
        if (v.isSuccess()) {
            try {
                // If parsing fails, loadedComments stays null, so onPostExecute clears the list
                // and shows no comments.
                loadedComments = LoganSquare.parseList(v.body.toString(), Comment.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return v;
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        // The old size is captured before clearing so that showComments can remove exactly those
        // rows.
        previousCount = fragment.comments.size();
        if (response.isSuccess()) {
            fragment.comments.clear();
            if (loadedComments != null) {
                fragment.comments.addAll(loadedComments);
                fragment.commentsAdapter.setComments(fragment.comments);
            }
        }
        showComments(response);
    }

    protected void showComments(VitalenceResponse response) {
        if (!fragment.isFirstLoad) {
            fragment.commentsAdapter.notifyItemRangeRemoved(1, previousCount);
        }
        fragment.commentsAdapter.notifyItemRangeInserted(1, fragment.comments.size());
        if (fragment.isFirstLoad && fragment.comments.size() > 0) {
        }
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.isFirstLoad = false;
    }
}
