/*
 * Shows challenges in a two-column grid. With no search text it lists the user's joined
 * challenges, and otherwise it lists server search results, with swipe-to-refresh, endless paging
 * and an empty or offline message. Each load runs a ChallengeListTask whose listener is built
 * around this fragment. The SearchController presenter drives the search box through the
 * SearchResultsView callbacks and sends the text back through setQuery.
 */
package velrato.android.virtuagym.ui.challenge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.ApiClient;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.loaders.ChallengeListTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchResultsView;
import velrato.android.virtuagym.ui.EndlessScrollHelper;
import velrato.android.virtuagym.ui.adapter.ChallengeAdapter;

import mobidapt.android.common.ui.KeyboardHelper;
import mobidapt.android.common.util.StringUtils;

import rx.Subscription;

public class ChallengeGridFragment extends BaseFragment implements SearchResultsView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the app component from the shared application component and an activity-bound
        // context holder, then injects into this fragment. presenter, syncService and syncManager
        // are assigned nowhere else in this class, and onCreate runs before onCreateView and
        // onResume, which use them.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity())).build().inject(this);
    }

    ChallengeAdapter adapter;
    EndlessScrollHelper endlessScroll;
    private Subscription subscription;
    DefaultItemAnimator itemAnimator;
    SearchController presenter;
    SyncServiceLauncher syncService;
    SyncEventBus syncManager;
    @InjectView(R.id.fab)
    FloatingActionButton mFab;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    @InjectView(R.id.loader)
    ProgressBar mProgressBar;
    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private GridLayoutManager gridLayoutManager;
    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * Number of items already loaded; getMaxResults sizes the next search page from it.
     */
    int loadedCount;
    private static final int MAX_RESULTS = 25;
    /**
     * Current search text; when it is empty the grid shows joined challenges instead of search
     * results.
     */
    String query = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenges_grid, container, false);
        ButterKnife.inject(this, view);

        initRecyclerView();
        initSwipeRefresh();
        setActionBarTitle();
        // The first load starts as soon as the view exists; it needs mSwipeRefresh, which
        // ButterKnife.inject bound above.
        refreshJoinedChallenges();
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes on every resume, and onPause unsubscribes, so at most one sync subscription
        // is live while the fragment is resumed.
        subscribeToUpdates();

        syncService.startActivitySync();
        syncService.startBodymetricSync();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // subscription is null until the first onResume; the isUnsubscribed check skips a
        // subscription that has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_challenge_search, menu);
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // searchView and searchMenuItem stay null until this runs, and clearQuery, hide,
        // showResults and getResultCount all dereference them.
        presenter.bindSearchView(searchView);
    }

    private void initSwipeRefresh() {
        mSwipeRefresh.setOnRefreshListener(new ChallengeRefreshListener(this));
    }

    @Override
    public void setDataSource(WeightMeasure weightMeasure) {
        // The measure's integer value is used directly as the color for the normal, ripple and
        // pressed states alike.
        int color = weightMeasure.getValue();
        mFab.setColorNormal(color);
        mFab.setColorRipple(color);
        mFab.setColorPressed(color);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        presenter.resetSearch();
    }

    @Override
    public void clearQuery() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public void hide() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public void clearSuggestions() {
        KeyboardHelper.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    @Override
    public void collapse() {
        KeyboardHelper.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    @Override
    public void showResults() {
        searchView.clearFocus();
    }

    @Override
    public int getResultCount() {
        return searchView.getQuery().length();
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
        refreshResults();
    }

    final void refreshResults() {
        // Paging restarts on every new query or refresh, so the next scroll-triggered page follows
        // the fresh first page.
        endlessScroll.reset();
        if (StringUtils.isNotEmpty(query)) {
            // Non-empty text loads page 1 of the search as an initial, non-refreshing load; empty
            // text falls back to the joined list.
            fetchChallenges(buildSearchUrl(query, 1), true, false);
        } else {
            refreshJoinedChallenges();
        }
    }

    private void setActionBarTitle() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.menu_app_challenges);
    }

    private void initRecyclerView() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        adapter = new ChallengeAdapter(getActivity());
        adapter.setDetailListener(new ChallengeItemClickListener(this));
        adapter.setActionListener(new ChallengeJoinListener(this));
        mRecyclerView.setAdapter(adapter);

        endlessScroll = new EndlessScrollHelper(mRecyclerView, gridLayoutManager, 5);
        endlessScroll.setPageListener(new PageSelectListener(this));
    }

    final void fetchChallenges(String url, boolean initial, boolean isRefreshing) {
        // Each call starts a new task with a fresh cursor listener around this fragment; the two
        // flags are handed to the task unchanged.
        new ChallengeListTask(url, new ChallengeCursorListener(this), initial, isRefreshing).execute();
    }

    public void showList() {
        mNoContentView.setVisibility(View.GONE);
        mFab.hide(false);
    }

    public void showEmptyOrError() {
        // With a network, the empty state says no challenges were found; without one, it shows the
        // connection error text.
        int text = isConnected() ? R.string.challenges_not_found : R.string.api_get_connection_error;

        mNoContentView.setText(text);
        mNoContentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mFab.show(true);
    }

    final void refreshJoinedChallenges() {
        // Offline, the empty state shows at once and no task starts; the refresh spinner is not
        // turned on in that case.
        if (!isConnected()) {
            showEmptyOrError();
            return;
        }

        mSwipeRefresh.setRefreshing(true);
        // Joined challenges use their own initial cursor listener, not the one fetchChallenges
        // creates.
        new ChallengeListTask(ApiClient.buildUrl("challenge/joined"), new ChallengeInitialCursorListener(this), true, false).execute();
    }

    final void loadJoinedChallengesSilently() {
        // Uses the same endpoint as refreshJoinedChallenges, but without the connectivity check or
        // the spinner, with a different listener, and with initial set to false.
        new ChallengeListTask(ApiClient.buildUrl("challenge/joined"), new ChallengeRefreshCursorListener(this), false, false).execute();
    }

    final String buildSearchUrl(String query, int page) {
        query = query == null ? "" : query;
        String[] params = {"query=" + query, "page=" + page, "max_results=" + getMaxResults()};
        return ApiClient.buildUrl("challenge/search", params);
    }

    private int getMaxResults() {
        // Pages shrink toward 25 items in total, but a remainder below 10 grows instead.
        // loadedCount 0 gives 25, 15 gives 10, 20 gives |5| + 25 = 30, and 40 gives |-15| + 25 =
        // 40.
        int count = MAX_RESULTS - loadedCount;

        if (count < 10) {
            count = Math.abs(MAX_RESULTS - loadedCount) + MAX_RESULTS;
        }

        return count;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void subscribeToUpdates() {
        SyncCompleteListener updateAction = new SyncCompleteListener(this);

        subscription = syncManager.subscribe(updateAction);
    }
}
