/*
 * Reads the GroupInfo at the tapped position from the grid fragment's adapter and hands it on to
 * the fragment's listener for navigation.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;

/**
 * Opens the tapped group of the grid in GroupFragment, passing the group as JSON under "group".
 */
class GroupClickListener implements GroupItemClickListener {

    final GroupGridFragment fragment;

    GroupClickListener(GroupGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupItemClick(View view, int position) {
        GroupInfo group = fragment.adapter.getItemAt(GroupInfo.class, position);
        // The tap is ignored when there is no group at that position or no listener is attached.
        if (group == null || fragment.listener == null) {
            return;
        }
        Bundle args = new Bundle();
        // GroupFragment receives the group as Gson's JSON form of GroupInfo, under the key
        // "group".
        args.putString("group", new Gson().toJson(group));
        fragment.listener.switchContent(GroupFragment.class, args, true, false);
    }
}
