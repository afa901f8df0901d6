/*
 * Posts the comment text to the update's or message's comment endpoint as a JSON body with a
 * single comment field. Before the request it disables the send button, shows the refresh spinner
 * and hides the keyboard. Afterwards, success clears the input, while failure stops the spinner
 * and shows the server's status message. In both cases the send button is enabled again.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;

import org.json.JSONException;
import org.json.JSONObject;

class SocialUpdateDetailPostCommentTask extends AsyncTask<Void, Void, VitalenceResponse> {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailPostCommentTask(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        super();
        fragment = socialUpdateDetailFragment;
    }

    @Override
    protected void onPreExecute() {
        fragment.mSendCommentButton.setEnabled(false);
        fragment.mSwipeRefreshLayout.setRefreshing(true);
        // The keyboard is hidden only while the fragment is attached, because getActivity is
        // needed to reach the input method service.
        if (fragment.isAdded()) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.mCommentEditText.getWindowToken(), 0);
        }
    }

    @Override
    protected VitalenceResponse doInBackground(Void... params) {
        JSONObject call = new JSONObject();
        try {
            call.put("comment", fragment.mCommentEditText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sb = new StringBuilder()
                .append(fragment.socialUpdate.isMessage ? "/message/" : "/update/")
                .append(fragment.socialUpdate.updateId)
                .append("/comment")
                .toString();
        // new String[0] means no query parameters, unlike the comments fetch, which asks for
        // max_results and page.
        String string = Virtuagym.requester.buildUrl(sb, new String[0]);
        VitalenceResponse v = Virtuagym.requester.post(string, call.toString());
        if (v.isSuccess()) {
            fragment.loadComments();
        }
        return v;
    }

    @Override
    protected void onPostExecute(VitalenceResponse result) {
        onCommentPosted(result);
    }

    protected void onCommentPosted(VitalenceResponse result) {
        // On success the refresh indicator is left running here; only the failure branch stops it.
        if (result.isSuccess()) {
            fragment.mCommentEditText.setText("");
        } else {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), result.statusMessage, Toast.LENGTH_SHORT).show();
            }
        }
        fragment.mSendCommentButton.setEnabled(true);
    }
}
