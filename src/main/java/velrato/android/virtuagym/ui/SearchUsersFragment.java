/*
 * Shows user search results in a RecyclerView. onCreateView always starts with a UserInfoTask for
 * an empty query. Later search() calls go to that task again, or, when followingOnly is set, to
 * cursor loader 0. setFollowingOnly and setItemCallbacks must be called before onCreateView to
 * affect the first fetch and the click listener.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.loaders.UserInfoTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

public class SearchUsersFragment extends BaseFragment implements LoaderCallbacks {

    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.loader) ProgressBar mLoader;

    public UserSearchAdapter userAdapter;

    private ItemClickListener itemCallbacks;

    String query = "";
    private View rootView;
    /**
     * Besides routing searches, this also picks the endpoint in fetchUsers, so when it is true the
     * initial fetch lists followed users.
     */
    private boolean followingOnly = false;

    public void setItemCallbacks(ItemClickListener callbacks) {
        this.itemCallbacks = callbacks;
    }

    public void setFollowingOnly(boolean followingOnly) {
        this.followingOnly = followingOnly;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.social_search_main, container, false);
        ButterKnife.inject(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator()); // Use the default animator

        // Set up adapter

        userAdapter = new UserSearchAdapter(getActivity());
        // A listener set earlier through setItemCallbacks is kept; otherwise a
        // SearchUsersItemClickListener bound to this fragment is used.
        if (this.itemCallbacks == null) {
            this.itemCallbacks = new SearchUsersItemClickListener(this);
        }
        userAdapter.setSelectionListener(this.itemCallbacks);
        mRecyclerView.setAdapter(userAdapter);

        // The empty query loads the first results as soon as the view exists.
        fetchUsers("");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void search(String query) {
        if (this.followingOnly) {
            searchByQuery(query);
        } else {
            fetchUsers(query);
        }
    }

    private void searchByQuery(String query) {
        this.query = query;
        // Stores the query first. initLoader creates loader 0 on the first call and returns the
        // same loader afterwards, and forceLoad reloads it each time.
        getLoaderManager().initLoader(0, null, this).forceLoad();
    }

    private void fetchUsers(String query) {

        mLoader.setVisibility(View.VISIBLE);

        // With user id 42 this builds "user/42/following"; otherwise the endpoint is
        // "user/search".
        String endpoint = this.followingOnly ? "user/" + Virtuagym.settings.getUserId() + "/following" : "user/search";
        // The task receives the adapter itself along with a URL carrying the query as a "query="
        // parameter.
        UserInfoTask userInfoTask = new UserInfoTask(rootView, userAdapter, Api.requester.buildUrl(endpoint, new String []{"query=" + query}));
        userInfoTask.setCallback(new SearchUsersLoadCallback(this));
        userInfoTask.execute();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderType, Bundle bundle) {

        Loader<Cursor> loader = new SearchUsersCursorLoader(this, getActivity().getApplicationContext());

        return loader;
    }

    /**
     * Only swaps the adapter's cursor; this screen has no empty-result text.
     */
    public void showResults(Loader<Cursor> loader, Cursor cursor) {
        userAdapter.setCursor(cursor);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        showResults(loader, (Cursor)data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
