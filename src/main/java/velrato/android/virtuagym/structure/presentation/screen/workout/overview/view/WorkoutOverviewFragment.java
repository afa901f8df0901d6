/*
 * Screen that shows workouts as tabs in a view pager, with a search box in the options menu and a
 * floating action button. onCreate builds a WorkoutInjector component, keeps it in a static field
 * and injects presenter and searchPresenter. Both presenters attach in onViewCreated; the main
 * presenter subscribes on resume, unsubscribes on pause and detaches in onDestroyView. The
 * presenter drives the screen through the WorkoutOverviewView methods, the search controller
 * drives the search view and keyboard through the SearchResultsView methods, and the last query is
 * saved across recreation and put back when the menu is built.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.widget.tabs.TabItem;
import velrato.android.common.structure.presentation.widget.tabs.TabPagerAdapter;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.FragmentComponentImpl;
import velrato.android.virtuagym.injection.WorkoutInjector;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchResultsView;
import velrato.android.virtuagym.ui.widgets.Refreshable;
import velrato.android.virtuagym.ui.widgets.WorkoutFilterDialog;

import mobidapt.android.common.util.DateHelper;

import java.util.List;

public class WorkoutOverviewFragment extends BaseFragment implements WorkoutOverviewView, SearchResultsView, Refreshable {

    /**
     * Static, so getComponent returns the component from whichever instance ran onCreate last, for
     * every caller.
     */
    private static WorkoutInjector date;

    @InjectView(R.id.tabs) TabLayout mTabLayout;
    @InjectView(R.id.pager) ViewPager mViewPager;
    @InjectView(R.id.fab) FloatingActionButton mFab;

    WorkoutOverviewPresenter presenter;

    SearchController searchPresenter;

    private SearchView searchView;
    private MenuItem searchItem;
    private String query;
    private long activityCalendarDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, before onCreateView and onViewCreated, which use the injected
        // presenters.
        date = FragmentComponentImpl.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build();
        date.inject(this);
    }

    /**
     * Returns null until some instance has run onCreate.
     */
    public static WorkoutInjector getComponent () {
        return date;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On restore, the saved bundle replaces parameters. onSaveInstanceState here writes
        // only "extra_query", so the date below is kept only if the superclass also saved
        // "activitycaldate".
        if (savedInstanceState != null) {
            parameters = savedInstanceState;
            query = parameters.getString("extra_query", null);
        }

        if (parameters != null) {
            // Falls back to the start of the current day when the bundle has no date.
            activityCalendarDate = parameters.getLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
        } else {
            activityCalendarDate = DateHelper.getStartOfDay(System.currentTimeMillis());
        }

        View view = inflater.inflate(R.layout.workout_overview, container, false);

        ButterKnife.inject(this, view);

        // Keeps two pages on each side of the visible one alive, so neighbouring tab fragments are
        // not destroyed while swiping.
        mViewPager.setOffscreenPageLimit(2);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached only after ButterKnife bound the tab, pager and fab fields in onCreateView, so
        // view calls from the presenters find bound views.
        presenter.attachView(this);
        searchPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the query; a null query is written as null and read back as null.
        outState.putString("extra_query", query);
    }

    @Override
    public void onDestroyView() {
        // Detaches before ButterKnife.reset clears mTabLayout, mViewPager and mFab, so the
        // presenter is no longer attached when those fields go null.
        presenter.detachView();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_workout_overview, menu);
        // Has to follow the inflate call, since setupSearch looks up the search item in the
        // inflated menu.
        setupSearch(menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter gets the item first; the superclass sees it only when the presenter
        // returns false.
        return presenter.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(int title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void setTabColor(HeightMeasure gradientStartColor) {
        // The HeightMeasure's getValue is used directly as the colour int.
        mTabLayout.setBackgroundColor(gradientStartColor.getValue());
    }

    @Override
    public void showOptionsMenu() {
        // Only requests a menu; onCreateOptionsMenu, and with it setupSearch, runs afterwards.
        setHasOptionsMenu(true);
    }

    @Override
    public void hideTabs() {
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    @Override
    public void showTabs() {
        mTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilterDialog(WorkoutFilterDialog workoutFilterDialog) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // This fragment becomes the dialog's Refreshable, so a refresh from the dialog reaches
        // presenter.refresh.
        workoutFilterDialog.setRefreshable(this);
        workoutFilterDialog.show(fm, workoutFilterDialog.getClass().getSimpleName());
    }

    @Override
    public void setTabs(List<TabItem> tabs) {
        // An empty list is rejected before any adapter is built, leaving the pager as it was.
        if (tabs.isEmpty()) {
            throw new IllegalArgumentException("Tabs can't be empty");
        }

        // The child fragment manager is used because the tab pages are fragments nested in this
        // one.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < tabs.size(); i++) {
            adapter.addTab(tabs.get(i));
        }

        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDataSource(WeightMeasure accentColor) {
        // One colour for normal, ripple and pressed states, so the button shows no colour change
        // when pressed.
        int color = accentColor.getValue();
        mFab.setColorNormal(color);
        mFab.setColorRipple(color);
        mFab.setColorPressed(color);
    }

    @Override
    public long getDate() {
        // Set once in onCreateView: the date from the bundle, or the start of that day.
        return activityCalendarDate;
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        searchPresenter.resetSearch();
    }

    @Override
    public void clearQuery() {
        // Expands the search action view; setupSearch calls this before putting a restored query
        // back.
        MenuItemCompat.expandActionView(searchItem);
    }

    @Override
    public void hide() {
        MenuItemCompat.collapseActionView(searchItem);
    }

    @Override
    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void showResults() {
        // Only removes focus from the search view; its text stays.
        searchView.clearFocus();
    }

    @Override
    public int getResultCount() {
        // Returns the number of characters in the current search text, e.g. 4 for the query
        // "legs".
        return searchView.getQuery().length();
    }

    @Override
    public void setQuery(String query) {
        // Stored before the search runs, so onSaveInstanceState keeps the newest query.
        this.query = query;
        presenter.search(query);
    }

    @Override
    public void clearSuggestions() {
        // Does nothing when no view has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getActivity().getCurrentFocus(), 0);
    }

    @Override
    public void collapse() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard when some view has focus; otherwise there is nothing to hide from.
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void setupSearch(Menu menu) {
        // searchItem and searchView stay null until this runs, so the search callbacks above
        // depend on the menu having been built.
        searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setQueryHint(getString(R.string.activitysearch_searchbox_hint));

        searchPresenter.bindSearchView(searchView);

        // Restores a saved query: expand the item, put the text back without submitting (the false
        // argument), drop focus and hide the keyboard. A null or empty query skips all of it.
        if (!TextUtils.isEmpty(query)) {
            clearQuery();
            searchView.setQuery(query, false);
            showResults();
            collapse();
        }
    }
}
