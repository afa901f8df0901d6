/*
 * Shows group results in a RecyclerView, fed either by a cursor loader or by a GroupTask that
 * calls the "group/search" API. postSearch picks the mode and has to be set before onCreateView.
 * When it is false, loader 0 does the first load and search() goes to fetchGroups. When it is
 * true, loader 1 does the first load and search() goes to searchByQuery. Both loaders receive this
 * fragment, and onLoadFinished hands their cursor to showResults, which also toggles the empty
 * message.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.loaders.GroupTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.GroupAdapter;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;

public class SearchGroupsFragment extends BaseFragment implements LoaderCallbacks {

    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.empty_text) TextView mEmptyText;

    public GroupAdapter groupAdapter;
    private GroupItemClickListener itemCallbacks;

    /**
     * Stays false unless setPostSearch is called; it is read in onCreateView and again on every
     * search.
     */
    boolean postSearch = false;
    String query = "";
    private View rootView;

    public void setItemCallbacks(GroupItemClickListener callbacks) {
        this.itemCallbacks = callbacks;
    }

    public void setPostSearch(boolean postSearch) {
        this.postSearch = postSearch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.social_search_main, container, false);
        ButterKnife.inject(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator()); // Use the default animator

        // Set up adapter
        groupAdapter = new GroupAdapter(getActivity());
        groupAdapter.setLayoutResId(R.layout.group_search_item);

        // A listener set earlier through setItemCallbacks is kept; otherwise a
        // SearchGroupsItemClickListener bound to this fragment is used.
        if (this.itemCallbacks == null) {
            this.itemCallbacks = new SearchGroupsItemClickListener(this);
        }
        groupAdapter.setListener(this.itemCallbacks);
        mRecyclerView.setAdapter(groupAdapter);

        int loaderType = 0;
        if (postSearch) {
            loaderType = 1;
        }

        // initLoader reuses a loader already registered under the same id, and forceLoad makes it
        // query again immediately.
        getLoaderManager().initLoader(loaderType, null, this).forceLoad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void search(String query) {
        if (postSearch) {
            searchByQuery(query);
        } else {
            fetchGroups(query);
        }
    }

    private void searchByQuery(String query) {
        this.query = query;
        // Saves the query before calling restartLoader, which discards the old loader 1 and builds
        // a new one through onCreateLoader, so each search starts fresh.
        getLoaderManager().restartLoader(1, null, this).forceLoad();
    }

    public void fetchGroups(String query) {

        mLoader.setVisibility(View.VISIBLE);

        // The query is sent as a single "query=" parameter to the "group/search" endpoint.
        GroupTask groupTask = new GroupTask(rootView, Api.requester.buildUrl("group/search", new String []{"query=" + query}), 2);
        groupTask.setCallback(new SearchGroupsLoadCallback(this));
        groupTask.execute();
    }


    @Override
    public Loader<Cursor> onCreateLoader(int loaderType, Bundle bundle) {

        CursorLoader loader;

        // Id 1 gives the search loader; 0 and any other id give the plain cursor loader.
        switch (loaderType){
            case 1:
                loader = new SearchGroupsSearchLoader(this, getActivity().getApplicationContext());
                break;
            default:
                loader = new SearchGroupsCursorLoader(this, getActivity().getApplicationContext());
        }

        return loader;
    }

    public void showResults(Loader<Cursor> loader, Cursor cursor) {
        groupAdapter.setCursor(cursor);

        // With zero rows the empty text appears, worded for the current mode; any row hides it.
        if (cursor.getCount() == 0) {
            this.mEmptyText.setVisibility(View.VISIBLE);
            this.mEmptyText.setText(postSearch ? R.string.social_group_not_found_post : R.string.social_group_not_found);
        } else {
            this.mEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        showResults(loader, (Cursor)data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
