/*
 * Backs the two-tab social search pager, where position 0 is the members tab and every other
 * position is the groups tab. Each time the pager asks for a page, a new search fragment is built
 * and also stored on the owning SocialSearchFragment. That stored reference is how the post-target
 * click listeners later find the tab's adapter. When selectForPost is set, the tabs are narrowed
 * and given click listeners that return the chosen target to CreatePostFragment.
 */
package velrato.android.virtuagym.ui;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

public class SocialSearchPagerAdapter extends FragmentStatePagerAdapter {
    final SocialSearchFragment fragment;

    @Override
    public Fragment getItem(int i) {
        return createFragment(i);
    }

    public SocialSearchPagerAdapter(SocialSearchFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        // Any position other than 0 gets the groups title, matching createFragment's default
        // branch; getCount keeps positions to 0 and 1.
        switch (position) {
            case 0:
                title = fragment.getResources().getString(R.string.search_tab_members);
                break;
            default:
                title = fragment.getResources().getString(R.string.search_tab_groups);
        }

        return title;
    }

    public BaseFragment createFragment(int i) {
        BaseFragment fragment;
        switch (i) {
            case 0:
                this.fragment.searchUsersFragment = new SearchUsersFragment();
                // In post mode the members tab is limited to followed users and a tap picks the
                // post's recipient; otherwise no item callback is set.
                if (this.fragment.selectForPost) {
                    this.fragment.searchUsersFragment.setFollowingOnly(true);
                    this.fragment.searchUsersFragment.setItemCallbacks(new PostTargetUserClickListener(this));
                } else {
                    this.fragment.searchUsersFragment.setItemCallbacks((ItemClickListener) null);
                }
                fragment = this.fragment.searchUsersFragment;
                break;
            default:
                this.fragment.searchGroupsFragment = new SearchGroupsFragment();
                if (this.fragment.selectForPost) {
                    this.fragment.searchGroupsFragment.setPostSearch(true);
                    this.fragment.searchGroupsFragment.setItemCallbacks(new PostTargetGroupClickListener(this));
                } else {
                    this.fragment.searchGroupsFragment.setItemCallbacks((GroupItemClickListener) null);
                }
                fragment = this.fragment.searchGroupsFragment;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Failures while restoring saved fragment state are logged at debug level and swallowed
        // rather than thrown from restoreState.
        try {
            super.restoreState(state, loader);
        } catch(Exception e) {
            Log.d("SearchPagePagerAdapter", e.getMessage() == null ? "restoreState failed" : e.getMessage());
        }
    }
}
