/*
 * Pager adapter that serves fragments and titles in the order they were added. Each is stored
 * under its insertion index in one of two parallel sparse arrays, so position n maps to the n-th
 * added tab.
 */
package velrato.android.common.structure.presentation.widget.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keys always run from 0 to size-1 because each add uses the current size as the next key. A
     * position without a tab yields null.
     */
    private SparseArray<String> titles = new SparseArray<>();
    private SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * Creates a new pager adapter without any tabs.
     *
     * @param fm          the fragment manager for managing fragments
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public String getTitle(int position) {
        return titles.get(position);
    }

    public void addTab(String title, Fragment fragment) {
        // Both arrays grow together, keeping each title at the same position as its fragment.
        titles.append(titles.size(), title);
        fragments.append(fragments.size(), fragment);
    }

    public void addTabs(List<TabItem> tabs) {
        for (TabItem tab : tabs) {
            addTab(tab);
        }
    }

    public void addTab(TabItem tab) {
        titles.append(titles.size(), tab.getTitle());
        fragments.append(fragments.size(), tab.getFragment());
    }
}
