/*
 * Fetches groups from the API in the background. It then parses them on the main thread, tags each
 * with groupType, stores them, and hands a cursor over the stored groups to the callback.
 * setRefreshLayout must be called before execute, because onPreExecute reads it. On failure a
 * snackbar appears, and the groups already stored are still listed and delivered.
 */
package velrato.android.virtuagym.loaders;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.io.IOException;
import java.util.List;

public class GroupTask extends AsyncTask<Void, Void, VitalenceResponse> {

    private final View view;
    private SwipeRefreshLayout refreshLayout;
    private GroupCallback callback;

    private String path;
    private int groupType;

    public void setCallback(GroupCallback callback) {
        this.callback = callback;
    }
    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    public GroupTask(View view, String path, int groupType) {
        this.view = view;
        this.path = path;
        this.groupType = groupType;
    }

    @Override
    protected void onPreExecute() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected VitalenceResponse doInBackground(Void... not) {
        return Api.requester.get(path);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        // A parse failure is only logged, and the code falls through to listing the rows already
        // stored.
        if(response.isOk() && response.body != null) {
            try {
                List<GroupInfo> groups = LoganSquare.parseList(response.body.toString(), GroupInfo.class);

                for(GroupInfo group : groups) {

                    group.groupType = groupType;
                }

                // Only type 2 is wiped before inserting, so groups missing from the response
                // disappear. Other types are updated in place.
                if (groupType == 2) {
                    // clear the stored groups of this type first
                    Virtuagym.database.deleteLocalGroups(groupType);
                }

                Virtuagym.database.updateGroupInfos(groups);

                if(groupType == 1) {
                    // update modification timestamp
                    Api.settings.putLong("fitgroup", response.timestamp * 1000L);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Any failure to show the snackbar is swallowed, so listing and the callback still
                // run.
                Snackbar.make(view, R.string.api_get_connection_error, Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {}
        }

        Cursor cursor;
        // Type 3 lists groups by post permission, type 1 lists joined groups, and every other type
        // lists by groupType.
        if(groupType == 3) {
            cursor = Virtuagym.database.listGroupsByPostPermission(-1);
        } else if (groupType == 1) {
            // special case for fitgroups
            cursor = Virtuagym.database.listJoinedGroups();
        } else {
            cursor = Virtuagym.database.listGroups(groupType, -1);

        }

        // The spinner stops before the callback on both the success and failure paths.
        if(refreshLayout != null) refreshLayout.setRefreshing(false);

        if(callback != null) {
            callback.onGroupLoaded(cursor);
        }

    }
}
