package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

/**
 * Item callback set on the member tab when selecting for a post.
 */
class SearchUsersItemClickListener2 implements ItemClickListener {
    final SocialSearchPagerAdapter pagerAdapter;

    SearchUsersItemClickListener2(SocialSearchPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
