/*
 * Hosts a two-tab pager, members and groups, under one search box. Typing is debounced through a
 * Handler: each change cancels the pending SocialSearchRunnable and posts a new one, which calls
 * back into search. search forwards the text only to the fragment of the tab shown. The tab
 * fragments are reached through searchUsersFragment and searchGroupsFragment, either of which may
 * be null. The post-target click listeners read postText through the pager adapter.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Search for members and groups, in two tabs ("selected_tab": members or groups). With
 * "return_to_post" it selects the target of a post: a chosen group goes back to CreatePost with
 * the pending text ("post").
 */
public class SocialSearchFragment extends BaseFragment {

    SearchUsersFragment searchUsersFragment;
    SearchGroupsFragment searchGroupsFragment;
    boolean selectForPost;
    String postText;

    private ViewPager pager;
    private final Handler searchHandler = new Handler();
    private SocialSearchRunnable pendingSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the saved copy when the fragment was recreated without parameters; if
        // neither exists, selectForPost stays false and postText stays null.
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        if (parameters != null) {
            selectForPost = parameters.getBoolean("return_to_post", false);
            postText = parameters.getString("post");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.social_search, container, false);

        pager = (ViewPager) rootView.findViewById(R.id.search_pager);
        pager.setAdapter(new SocialSearchPagerAdapter(this, getChildFragmentManager()));
        ((TabLayout) rootView.findViewById(R.id.search_tabs)).setupWithViewPager(pager);

        // Tab 1 is groups; any other or missing value leaves the pager on tab 0, members.
        if (parameters != null && "groups".equals(parameters.getString("selected_tab"))) {
            pager.setCurrentItem(1);
        }

        EditText searchInput = (EditText) rootView.findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // searches once the user stopped typing for half a second
                if (pendingSearch != null) {
                    searchHandler.removeCallbacks(pendingSearch);
                }
                pendingSearch = new SocialSearchRunnable(SocialSearchFragment.this, s.toString());
                // Example: typing "yo" quickly posts two runnables, but the first is removed, so
                // only "yo" is searched, 500 ms after the last key.
                searchHandler.postDelayed(pendingSearch, 500);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending search so it does not run after the view is torn down.
        if (pendingSearch != null) {
            searchHandler.removeCallbacks(pendingSearch);
        }
        super.onDestroyView();
    }

    /**
     * Searches in the tab that is shown.
     */
    void search(String text) {
        // Also returns when no view has been created, since pager stays null until onCreateView.
        if (!isAdded() || pager == null) {
            return;
        }
        // Only the visible tab's fragment gets the text; the other tab is not searched.
        if (pager.getCurrentItem() == 0) {
            if (searchUsersFragment != null) searchUsersFragment.search(text);
        } else {
            if (searchGroupsFragment != null) searchGroupsFragment.search(text);
        }
    }
}
