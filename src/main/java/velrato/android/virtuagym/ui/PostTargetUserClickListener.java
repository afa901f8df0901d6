/*
 * Click handler for the members tab while the social search is choosing who a new post goes to.
 * SocialSearchPagerAdapter attaches it only in that mode, in which the tab also lists followed
 * users only.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

class PostTargetUserClickListener implements ItemClickListener {
    final SocialSearchPagerAdapter pagerAdapter;

    PostTargetUserClickListener(SocialSearchPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // As for groups: back to CreatePostFragment with the user as JSON and the pending text.
        UserInfo userInfo = pagerAdapter.fragment.searchUsersFragment.userAdapter.getUser(position);
        // The keys user and post and the false, true switchContent flags mirror
        // PostTargetGroupClickListener, apart from the key name.
        Bundle bundle = new Bundle();
        bundle.putString("user", new Gson().toJson(userInfo));
        bundle.putString("post", pagerAdapter.fragment.postText);
        pagerAdapter.fragment.listener.switchContent(CreatePostFragment.class, bundle, false, true);
    }
}
