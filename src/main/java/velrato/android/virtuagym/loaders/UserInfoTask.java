/*
 * Fetches a list of users from the given URL in the background and parses it on the main thread.
 * On success it replaces the stored user table and gives the adapter a cursor over it. On failure
 * a snackbar appears and the adapter keeps its current cursor. The callback's onDone runs in both
 * cases.
 */
package velrato.android.virtuagym.loaders;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;

import java.io.IOException;
import java.util.List;

public class UserInfoTask extends AsyncTask<Void, Void, VitalenceResponse> {

    private View view;
    private String url;
    private UserSearchAdapter adapter;
    private UserInfoCallback callback;

    public void setCallback(UserInfoCallback callback) {
        this.callback = callback;
    }

    public UserInfoTask(View view, UserSearchAdapter adapter, String url) {
        this.view = view;
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    protected VitalenceResponse doInBackground(Void... not) {
        return Api.requester.get(url);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {

        Cursor cursor;
        // Stays null for a failed request or a failed parse, and that null selects the error path
        // below.
        List<UserInfo> users = null;
        if(response.isOk() && response.body != null) {
            try {
                users = LoganSquare.parseList(response.body.toString(), UserInfo.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A body that does not parse fails like the request itself, and the table is kept.
        if(users != null) {

            // clear the table
            Virtuagym.database.deleteUserInfo();
            // The table is cleared first, so after this it holds only the users from this
            // response.
            Virtuagym.database.updateUserInfos(users);

            cursor = Virtuagym.database.listUsers();
            // The adapter gets the new cursor only on success.
            adapter.setCursor(cursor);
        } else {
            try {
                Snackbar.make(view, R.string.api_get_connection_error, Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {}
        }

        // Called after both success and failure, so callers cannot tell from it whether loading
        // worked.
        if(callback != null) callback.onDone();
    }
}
