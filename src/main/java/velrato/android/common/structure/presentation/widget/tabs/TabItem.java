/*
 * Pairs a tab title with its fragment; TabPagerAdapter.addTab(TabItem) copies both into its page
 * arrays.
 */
package velrato.android.common.structure.presentation.widget.tabs;

import android.support.v4.app.Fragment;

public class TabItem {

    private String title;
    private Fragment fragment;

    public TabItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
