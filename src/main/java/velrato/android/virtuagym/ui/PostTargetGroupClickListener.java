/*
 * While the social search is picking a target for a post, a tap on a group sends the user back to
 * CreatePostFragment with that group and the text typed so far.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;

class PostTargetGroupClickListener implements GroupItemClickListener {
    final SocialSearchPagerAdapter pagerAdapter;

    PostTargetGroupClickListener(SocialSearchPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onGroupItemClick(View view, int position) {
        // searchGroupsFragment is set by SocialSearchPagerAdapter.createFragment, so the position
        // indexes that tab's adapter.
        GroupInfo groupInfo = pagerAdapter.fragment.searchGroupsFragment.groupAdapter.getItemAt(GroupInfo.class, position);

        Bundle bundle = new Bundle();
        bundle.putString("group", new Gson().toJson(groupInfo));
        bundle.putString("post", pagerAdapter.fragment.postText);

        pagerAdapter.fragment.listener.switchContent(CreatePostFragment.class, bundle, false, true);
    }
}
