package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

/**
 * Opens CreatePostFragment to post in the group, passed as JSON under "group".
 */
class GroupFabClickListener implements View.OnClickListener {
    final GroupFragment fragment;

    GroupFabClickListener(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("group", new Gson().toJson(fragment.groupInfo));
        fragment.listener.switchContent(CreatePostFragment.class, bundle, true, false);
    }
}
