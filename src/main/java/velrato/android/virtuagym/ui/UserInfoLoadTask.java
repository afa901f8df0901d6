/*
 * Fetches one user's profile off the main thread and hands it to the owning UserProfile fragment
 * on the main thread. doInBackground sends a GET for "user/{userId}" and parses the body into
 * UserInfo with LoganSquare. Any failure yields null: no response, a non-OK status, an empty body
 * or a parse error. onPostExecute hides the loading view, then either shows a connection-error
 * Snackbar or stores the profile, sets it as the adapter header, rebinds, and schedules tracking
 * 500 ms later.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.io.IOException;

/**
 * Loads another user's profile (GET user/{id}) and shows it as the profile header and cover.
 */
class UserInfoLoadTask extends AsyncTask<Void, Void, UserInfo> {
    final UserProfile profile;
    final int userId;

    UserInfoLoadTask(UserProfile profile, int userId) {
        this.profile = profile;
        this.userId = userId;
    }

    @Override
    protected UserInfo doInBackground(Void... params) {
        VitalenceResponse response = Api.requester.get(Api.requester.buildUrl("user/" + userId));
        // A null response, a non-OK status or a missing body all fall through to the null return,
        // which onPostExecute reports as a connection error.
        if (response != null && response.isOk() && response.body != null) {
            try {
                return LoganSquare.parse(response.body.toString(), UserInfo.class);
            } catch (IOException e) {
                // A parse failure is only logged, and the method then returns null like any other
                // failure.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserInfo userInfo) {
        // Results that arrive after the fragment is detached are dropped.
        if (profile.getActivity() == null) {
            return;
        }
        // The loading view is hidden before the null check, so it also disappears when the load
        // failed.
        profile.mLoadingHolder.setVisibility(View.GONE);
        if (userInfo == null) {
            Snackbar.make(profile.mLoadingHolder, R.string.api_get_connection_error, Snackbar.LENGTH_LONG).show();
            return;
        }
        // The profile is stored on the fragment before the adapter and bindProfile use it.
        profile.userInfo = userInfo;
        profile.adapter.setHeader(userInfo);
        profile.adapter.notifyDataSetChanged();
        profile.bindProfile();
        // Tracking starts half a second after the bind. The Handler is created here in
        // onPostExecute, which runs on the main thread.
        new Handler().postDelayed(new UserProfileTrackRunnable(profile), 500);
    }
}
