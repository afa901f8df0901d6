/*
 * Lists groups in a two-column grid fed by a loader cursor, with pull-to-refresh, endless
 * scrolling and a tooltip for the first visible group. onCreateView builds the grid, adapter and
 * listeners, then force-starts the loader. Each finished load goes through bindCursor, which
 * updates the adapter and the scroll count and then starts a GroupTask for joined groups since the
 * stored sync timestamp. loadSearchPage fetches pages of group search results with their own
 * callback.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.loaders.GroupTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.adapter.GroupAdapter;

import java.util.ArrayList;

public class GroupGridFragment extends RefreshAppBarFragment implements LoaderManager.LoaderCallbacks, TooltipProvider {

    @InjectView(R.id.grid) RecyclerView mRecyclerView;

    private GridLayoutManager layoutManager;
    private EndlessScrollHelper scrollListener;
    GroupAdapter adapter;
    private View rootView;
    /**
     * Must be non-null by the time onDestroyView runs, which calls it without a check.
     */
    TooltipManager presenter;

    private DefaultItemAnimator itemAnimator;

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        bindCursor(loader, (Cursor) cursor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.group_grid, container, false);

        ButterKnife.inject(this,rootView);

        AppComponent
                .builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build().
                inject(this);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // Swipe refresh
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        adapter = new GroupAdapter(getActivity());
        adapter.setListener(new GroupClickListener(this));
        mRecyclerView.setAdapter(adapter);

        // Endless scrolling
        scrollListener = new EndlessScrollHelper(mRecyclerView, layoutManager, 10);
        scrollListener.setPageListener(new GroupPageListener(this));

        // Pull to refresh
        refreshLayout.setOnRefreshListener(new GroupRefreshListener(this));

        // forceLoad makes the loader load again even if it already holds data, so each new view
        // gets fresh rows and, through bindCursor, a server refresh.
        getLoaderManager().initLoader(0, null, this).forceLoad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        presenter.refreshTooltips();

        super.onDestroyView();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    boolean loading;

    /**
     * Restarts paging at the first page, then asks the server for joined groups changed since the
     * stored "fitgroup" timestamp. The refresh layout is passed to the task, and
     * JoinedGroupsCallback takes the result.
     */
    final void getStatusBarHeight() {
        // Reset the scroll listener to the first page
        scrollListener.reset();

        // The stored timestamp is integer-divided by 1000, so 1234567 becomes sync_from=1234.
        String timeStamp = "sync_from=" + (Api.settings.getTimestamp("fitgroup") / 1000L);
        GroupTask task = new GroupTask(
                rootView,
                Api.requester.buildUrl("group/joined", new String[]{timeStamp}),
                1);
        task.setRefreshLayout(refreshLayout);
        task.setCallback(new JoinedGroupsCallback(this));
        task.execute();
    }

    /**
     * Requests the given page of search results with max_results=10, passing page through
     * unchanged, e.g. 2 gives page=2.
     */
    void loadSearchPage(int page) {
        GroupTask task = new GroupTask(
                rootView,
                Api.requester.buildUrl("group/search", new String[]{"page=" + page, "max_results=10"}),
                3);
        task.setCallback(new SearchGroupsCallback(this));
        task.execute();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = getActivity().getApplicationContext();
        return new GroupGridLoader(this, context);
    }

    public void bindCursor(Loader<Cursor> loader, Cursor cursor) {
        // The adapter and item count are updated from the loaded cursor first, and only then does
        // the network refresh start, so the grid shows the loaded rows while the request runs.
        adapter.setCursor(cursor);

        // Updating the scroll listener item count, using the cursor we get delivered from the loader
        scrollListener.setTotalCount(cursor.getCount());

        // Start an update for the groups in the background
        getStatusBarHeight();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        int firstGroupPosition = manager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is visible; in that case, or when
        // the fragment is not added, an empty list is returned.
        if (firstGroupPosition >= 0 && isAdded()) {
            tooltips.add(new Tooltip("groups_first_row",
                    getResources().getString(R.string.tooltip_groups_first_row),
                    manager.findViewByPosition(firstGroupPosition),
                    TooltipSide.BOTTOM, true));
        }

        return tooltips;
    }
}
