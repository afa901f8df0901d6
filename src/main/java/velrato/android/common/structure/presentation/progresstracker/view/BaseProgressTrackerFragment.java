/*
 * Abstract fragment that implements ProgressTrackerView by inflating the progress tracker layout,
 * binding its widgets and turning presenter calls into widget updates. onCreateView binds the
 * views and builds a two-tab pager, graph then list. It also installs listeners that send clicks,
 * drawer closes and list events back to getPresenter(). onViewCreated then sets the adapters'
 * listeners and attaches this view to the presenter. Subclasses supply the presenter, both
 * adapters and both tab fragments, and the widget fields can be used only after onCreateView has
 * run.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.R;
import velrato.android.common.StringResourceIds;
import velrato.android.common.ViewIds;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.widget.tabs.TabItem;
import velrato.android.common.structure.presentation.widget.tabs.TabPagerAdapter;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.Scalable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseProgressTrackerFragment extends BaseFragment implements ProgressTrackerView {
    /**
     * ViewPager subtype from the layout that holds the tab fragments; page-change listeners added
     * through addPageChangeListener are removed in onDestroy.
     */
    private TabPager tabPager;
    private TabLayout tabLayout;
    private TextView selectedBodyMetricView;
    private ImageView selectedBodyMetricChevron;
    private View bodyMetricContainer;
    private FloatingActionButton floatingActionButton;
    private DrawerLayout drawerLayout;
    private RecyclerView metricList;
    /**
     * Null until showLoading starts an action mode; hideLoading finishes the mode but leaves the
     * field set.
     */
    private ActionMode actionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        View view = inflater.inflate(R.layout.progress_tracker, container, false);

        // bindViews must run first, since every following step dereferences a field it assigns.
        bindViews(view);

        setupViewPager();

        bodyMetricContainer.setOnClickListener(new BodyMetricContainerClickListener(this));

        drawerLayout.setDrawerListener(new DrawerCloseListener(this));

        floatingActionButton.setOnClickListener(new AddButtonClickListener(this));

        // metricList shows the selector adapter from here on until setTimeFramesAndDefinitions or
        // setMetricDefinitions sets an adapter.
        metricList.setAdapter(createSelectorAdapter());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set after the view exists, and attachView is called last, once the views
        // and adapter listeners are in place.
        createTrackerAdapter().setListener(new BodyMetricCheckListenerAdapter(this));

        createSelectorAdapter().setListener(new BodyMetricSelectionListenerAdapter(this));

        getPresenter().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on onCreateView having bound tabPager.
        tabPager.clearOnPageChangeListeners();

        getPresenter().onAddClicked();
    }

    private void setupViewPager() {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addTabs(createTabs());

        tabPager.setAdapter(adapter);
        // setupWithViewPager builds the tab strip from the pager's adapter, so the adapter has to
        // be set on the line before.
        tabLayout.setupWithViewPager(tabPager);
    }

    /**
     * Tab order sets the indexes used by setCurrentTab: with these defaults 0 is the graph and 1
     * the list; subclasses may override to change the tabs.
     */
    protected List<TabItem> createTabs() {
        List<TabItem> tabs = new ArrayList<>();

        tabs.add(new TabItem(getString(StringResourceIds.graph), createGraphFragment()));
        tabs.add(new TabItem(getString(StringResourceIds.list), createListFragment()));

        return tabs;
    }

    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        tabPager.addOnPageChangeListener(listener);
    }

    /**
     * Index follows the order of createTabs; for example 1 selects the list tab when the default
     * tabs are used.
     */
    protected void setCurrentTab(int tabIndex) {
        tabPager.setCurrentItem(tabIndex);
    }

    private void bindViews(View view) {
        tabPager = (TabPager) view.findViewById(ViewIds.pager);
        tabLayout = (TabLayout) view.findViewById(ViewIds.tablayout);
        selectedBodyMetricView = (TextView) view.findViewById(ViewIds.selected_body_metric);
        selectedBodyMetricChevron = (ImageView) view.findViewById(ViewIds.selected_body_metric_chevron);
        drawerLayout = (DrawerLayout) view.findViewById(ViewIds.drawer_layout);
        metricList = (RecyclerView) view.findViewById(ViewIds.metric_list);
        // RecyclerView lays out no items without a layout manager, so it is set as soon as the
        // list is found; LinearLayoutManager gives a vertical list.
        metricList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bodyMetricContainer = view.findViewById(ViewIds.body_metric_selected_container);
        floatingActionButton = (FloatingActionButton) view.findViewById(ViewIds.fab);
    }

    @Override
    public void showLoading() {
        // actionMode is assigned only here. setTitle dereferences it, so showLoading must come
        // before setTitle.
        actionMode = getActivity().startActionMode(new ActionModeCallback(this));
    }

    /**
     * Tapping the selected metric opens the metric drawer.
     */
    public void onSelectedBodyMetricClicked() {
        // Reached from BodyMetricContainerClickListener; the presenter's hideProgress decides what
        // follows.
        getPresenter().hideProgress();
    }

    @Override
    public void setTimeFrames(Set<String> timeFrames) {
        // Only the checked keys change here; the rows keep the order from the last sortBodyMetrics
        // call, and notifyDataSetChanged rebinds every row to show the new checks.
        createTrackerAdapter().setSelectedKeys(timeFrames);
        createTrackerAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSubtitle(String subTitle) {
        selectedBodyMetricView.setText(subTitle);
    }

    @Override
    public void setTitle(String title) {
        // Needs an earlier showLoading, or actionMode is still null.
        actionMode.setTitle(title);
    }

    @Override
    public void hideLoading() {
        // actionMode is null when showLoading has not run yet.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void showChart() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void hideChart() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void setMetricDefinitions(List<BodyMetricDefinition> metrics, BodyMetricDefinition selectedBodyMetric) {
        createSelectorAdapter().setBodyMetrics(metrics, selectedBodyMetric);
        // Sets metricList's adapter again, so the drawer list shows the selector even if
        // setTimeFramesAndDefinitions had put the tracker adapter there.
        metricList.setAdapter(createSelectorAdapter());
    }

    @Override
    public void setSelectedIndex(int color) {
        selectedBodyMetricView.setTextColor(color);
        floatingActionButton.setColorNormal(color);
        floatingActionButton.setColorPressed(color);
        floatingActionButton.setColorRipple(color);
        selectedBodyMetricChevron.setColorFilter(color);
    }

    @Override
    public void setProgress(int color) {
        // The int is applied as the tab strip's background color.
        tabLayout.setBackgroundColor(color);
    }

    @Override
    public void showDialog(Scalable dialog) {
        dialog.show();
    }

    @Override
    public void showContent() {
        // The check skips the animated show when the button is already visible.
        if (floatingActionButton.getVisibility() != View.VISIBLE) {
            floatingActionButton.show(true);
        }
    }

    @Override
    public void showEmptyState() {
        // true animates the hide.
        floatingActionButton.hide(true);
    }

    @Override
    public void setTimeFramesAndDefinitions(Set<String> timeFrames, List<BodyMetricDefinition> bodyMetrics) {
        // Order matters: metrics and keys are stored before sortBodyMetrics, because the
        // comparator is built from selectedKeys. notifyDataSetChanged runs after the sort so the
        // rows bind in sorted order.
        BodyMetricTrackerAdapter adapter = createTrackerAdapter();
        adapter.setBodyMetrics(bodyMetrics);
        adapter.setSelectedKeys(timeFrames);
        adapter.sortBodyMetrics();
        adapter.notifyDataSetChanged();

        // The reference check skips setting the same adapter again when the list already shows
        // this instance.
        if (metricList.getAdapter() != adapter) {
            metricList.setAdapter(adapter);
        }
    }

    /**
     * Called in onViewCreated, setTimeFrames and setTimeFramesAndDefinitions; the listener and
     * data go to whatever instance each call returns.
     */
    protected abstract BodyMetricTrackerAdapter createTrackerAdapter();

    // Implement this method in your subtype of BaseProgressTrackerFragment
    protected abstract BodyMetricSelectorAdapter createSelectorAdapter();

    /**
     * The click, drawer and list listeners in this package reach the presenter through this
     * method, as do onViewCreated and onDestroy.
     */
    protected abstract ProgressTrackerPresenter getPresenter();

    // Implement this method in your subtype of BaseProgressTrackerFragment
    protected abstract ProgressTrackerListFragment createListFragment();

    // Implement this method in your subtype of BaseProgressTrackerFragment
    protected abstract ProgressTrackerGraphFragment createGraphFragment();

}
