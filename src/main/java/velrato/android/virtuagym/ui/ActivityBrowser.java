/*
 * Lets the user search and filter exercises and add checked ones straight to the database.
 * onCreate reads the plan id and calendar date from the parameters and injects dependencies;
 * onCreateView binds views, sets the adapter, adds the two filter fragments, reopens the pane used
 * last and starts the first load. Search text, muscle group and equipment are three independent
 * filters, and each change calls reload, which restarts loader 0 with them as arguments. Each
 * checked exercise is written at once and recorded in addedInstances so unchecking can delete it.
 * Bus and sync subscriptions exist only between onResume and onPause.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;
import butterknife.InjectView;
import velrato.android.common.Api;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.event.EquipmentSelectedEvent;
import velrato.android.virtuagym.events.ActivityItemClickedEvent;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchResultsView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

import java.util.Collection;
import java.util.LinkedHashMap;

import rx.Subscription;

/**
 * Searchable list of exercises with a muscle group pane (FilterMuscleGroup) and an equipment pane
 * (FilterEquipment). Checking an exercise adds it to the workout plan given by "plan_id" or else to
 * the day given by "activitycaldate"; a tap opens it in the player as a preview.
 */
public class ActivityBrowser extends BaseFragment implements SearchResultsView {

    /**
     * The four view fields are set by ButterKnife.inject in onCreateView and cleared by reset in
     * onDestroyView.
     */
    @InjectView(android.R.id.list)
    ListView listView;
    @InjectView(R.id.activity_nocontent)
    View noContent;
    @InjectView(R.id.filter_pane_musclegroups)
    View musclegroupsPane;
    @InjectView(R.id.filter_pane_equipment)
    View equipmentPane;

    TooltipManager tooltipManager;
    SearchController searchController;
    SyncEventBus syncEventBus;

    ActivityBrowserAdapter adapter;
    // exercise definition id -> id of the activity instance added for it
    final LinkedHashMap<Long, String> addedInstances = new LinkedHashMap<>();
    /**
     * A live view of the map's values, so it follows every put and remove without copying, in
     * insertion order.
     */
    final Collection<String> selectedIds = addedInstances.values();

    /**
     * The day to add exercises to when no plan is given; defaults to the current time.
     */
    private long calendarDate;
    /**
     * Null means no plan, so exercises go to the calendar day instead.
     */
    private Long planId;
    private String searchText;
    private String muscleGroup;
    private String equipment;
    private MenuItem searchItem;
    private Subscription syncSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no parameters were set, the bundle saved under "parameters" is used instead.
        if (parameters == null && savedInstanceState != null) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        calendarDate = parameters != null ? parameters.getLong("activitycaldate", System.currentTimeMillis()) : System.currentTimeMillis();
        // A Long rather than a long, so a missing key can be told apart from any plan id.
        planId = parameters != null && parameters.containsKey("plan_id") ? parameters.getLong("plan_id") : null;

        // A component is built per fragment with this fragment's context and then injects this
        // fragment.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.activity_browser, container, false);
        ButterKnife.inject(this, view);

        adapter = new ActivityBrowserAdapter(this, getActivity());
        listView.setAdapter(adapter);

        // A restored child fragment is reused; both panes are added in one transaction only when
        // the muscle group pane is empty.
        FilterMuscleGroup filterMuscleGroup = (FilterMuscleGroup) getChildFragmentManager().findFragmentById(R.id.filter_pane_musclegroups);
        if (filterMuscleGroup == null) {
            filterMuscleGroup = new FilterMuscleGroup();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.filter_pane_musclegroups, filterMuscleGroup)
                    .replace(R.id.filter_pane_equipment, new FilterEquipment())
                    .commit();
        }
        // Set on both new and restored fragments, since the listener wraps this fragment instance.
        filterMuscleGroup.selectionListener = new ActivityBrowserListener(this);

        // the pane used last is opened again
        int lastUsedTab = Api.settings.getInt("usersettings.searchact.lastusedtab", -1);
        // -1, the default, leaves both panes as the layout defines them; 0 opens the muscle group
        // pane and 1 the equipment pane.
        if (lastUsedTab == 0) {
            musclegroupsPane.setVisibility(View.VISIBLE);
        } else if (lastUsedTab == 1) {
            equipmentPane.setVisibility(View.VISIBLE);
        }

        // The first load runs with whatever filters are set; on a new fragment all three are null.
        reload();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so bus events posted while paused never reach this
        // fragment.
        BusProvider.getInstance().register(this);
        syncSubscription = syncEventBus.subscribe(new ActivityBrowserSyncCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
        // Only a live subscription is unsubscribed; onResume creates a new one each time.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
        tooltipManager.refreshTooltips();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_browser, menu);
        searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // The controller is attached here, so query changes reach this view only after the options
        // menu exists.
        searchController.attachView(this);
        searchController.bindSearchView(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Runs the search with the current text, muscle group and equipment.
     */
    void reload() {
        // Only filters that are set go into the bundle; a missing key means no filter of that
        // kind.
        Bundle args = new Bundle();
        if (searchText != null) {
            args.putString("extra_search", searchText);
        }
        if (muscleGroup != null) {
            args.putString("extra_muscle_group", muscleGroup);
        }
        if (equipment != null) {
            args.putString("extra_equipment", equipment);
        }
        // restartLoader with the same id 0 drops the previous load and starts again with these
        // arguments.
        getLoaderManager().restartLoader(0, args, new ActivityBrowserLoaderCallbacks(this, getActivity()));
    }

    // a muscle group was picked: the pane closes
    void onValueSelected() {
        musclegroupsPane.setVisibility(View.GONE);
    }

    // side is "front" or "back"; a null muscle group shows every exercise
    void selectActivity(String side, String muscleGroup) {
        // The side argument is not used; only the muscle group changes the query, and null removes
        // that filter.
        this.muscleGroup = muscleGroup;
        reload();
    }

    @Subscribe
    public void onEquipmentSelected(EquipmentSelectedEvent event) {
        // A null equipment removes that filter from the next load.
        equipment = event.equipment;
        equipmentPane.setVisibility(View.GONE);
        // Records the equipment pane as used last, so onCreateView reopens it.
        Api.settings.set("usersettings.searchact.lastusedtab", 1);
        reload();
    }

    @Subscribe
    public void onActivityItemClicked(ActivityItemClickedEvent event) {
        // the exercise opens in the player as a preview, over the browser
        WorkoutPlayer player = WorkoutPlayer.newPreviewInstance(event.activityDefinitionId);
        // The player is added over the browser in the activity's content container, not replacing
        // it, and goes on the back stack, so back returns to the browser.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.content, player);
        transaction.addToBackStack(player.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * A checked exercise is added to the plan (its first day) or to the day at noon; unchecking
     * removes the added instance.
     */
    void onActivityChecked(ActivityBrowserItem item, boolean isChecked) {
        if (isChecked) {
            // Start of the calendar day plus 12 hours: a day starting at T gives T + 43,200,000
            // ms.
            long noon = mobidapt.android.common.util.DateHelper.getStartOfDay(calendarDate) + 12 * 60 * 60 * 1000L;
            long rowId = planId != null
                    ? Virtuagym.database.instantiatePlanActivityInstance(item.actionDefinitionId, planId, 0)
                    : Virtuagym.database.instantiateActivity(item.actionDefinitionId, noon, false, Api.settings.getUserWeight());
            // The row id is kept as a string keyed by definition id; a second check of the same
            // exercise overwrites the earlier row id.
            addedInstances.put(item.actionDefinitionId, String.valueOf(rowId));
            Snackbar.make(listView, getString(R.string.activitysearch_added, item.name), Snackbar.LENGTH_LONG)
                    .setAction(R.string.undo, new ActivityBrowserClickListener(this)).show();
        } else {
            // Removing from the map also updates selectedIds; an exercise with no recorded row
            // leaves the database unchanged.
            String rowId = addedInstances.remove(item.actionDefinitionId);
            if (rowId != null) {
                removeActivity(Long.parseLong(rowId));
            }
        }
    }

    void removeActivity(long activityInstanceId) {
        // Takes the same record id that the instantiate calls returned.
        Virtuagym.database.deleteActivityInstanceByRecordId(activityInstanceId);
    }

    void toggleMusclegroupsFilterPane() {
        // Opening one pane always closes the other, so at most one pane is visible at a time.
        equipmentPane.setVisibility(View.GONE);
        musclegroupsPane.setVisibility(musclegroupsPane.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void toggleEquipmentFilterPane() {
        musclegroupsPane.setVisibility(View.GONE);
        equipmentPane.setVisibility(equipmentPane.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // SearchResultsView

    @Override
    public void setDataSource(WeightMeasure accentColor) {
    }

    @Override
    public void setQuery(String query) {
        // A null query removes the text filter; the new results come from the reload.
        searchText = query;
        reload();
    }

    @Override
    public void clearQuery() {
        setQuery(null);
    }

    @Override
    public void hide() {
    }

    @Override
    public void showResults() {
        // Only the list is made visible; noContent is not changed here.
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getResultCount() {
        // The adapter exists only after onCreateView, so this must not be called earlier.
        return adapter.getCount();
    }

    @Override
    public void clearSuggestions() {
    }

    @Override
    public void collapse() {
        // searchItem stays null until the options menu is created, so collapsing before then does
        // nothing.
        if (searchItem != null) {
            MenuItemCompat.collapseActionView(searchItem);
        }
    }
}
