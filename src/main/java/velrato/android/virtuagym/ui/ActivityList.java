/*
 * Fragment that shows a day-by-day pager of activity instances, where each page is a drag-sortable
 * list, with a floating action menu for adding exercises or workouts and a contextual action mode
 * for acting on selected rows. onCreate reads the shown date and flags from the parameters bundle,
 * and onCreateView inflates the pager and the FAB menu. onResume subscribes to sync events, and
 * onPause writes the date back to parameters and tears down the subscription, the back-stack
 * listener and the action mode. setItemChecked keeps selectedIds and the action mode in step, and
 * the mode's actions mark, delete, move or copy a copy of that set. The nested cursor adapter
 * renders rows, reads selectedIds and isPro from the fragment, and persists drag reorders through
 * FlushReorderTask.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mobeta.android.dslv.DragSortCursorAdapter;
import com.mobeta.android.dslv.DragSortListView;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.CheckBoxTintHelper;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;
import mobidapt.android.common.util.StringUtils;
import mobidapt.android.view.DatePagerAdapter;
import mobidapt.android.view.InfiniteViewPager;

import rx.Subscription;

public class ActivityList extends BaseFragment implements ActionMode.Callback, TooltipProvider {

    static final String TAG = "ActivityList";

    /**
     * Filled by ButterKnife.inject in onCreateView and set back to null by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.pager)
    InfiniteViewPager viewPager;
    DragSortListView listView;
    /**
     * Created in onCreateView; page position 1 is what updateList(1) and getListView treat as the
     * page being shown.
     */
    DatePagerAdapter<CalendarDay> pagerAdapter;
    /**
     * Day being shown; replaced by the Today menu item and written to parameters in onPause so
     * onCreate can restore it.
     */
    CalendarDay currentDate;
    /**
     * Millis read from the "activitycaldate" parameter; a value of 0 suppresses the switch to the
     * activity browser.
     */
    private long calendarDate;
    /**
     * Re-read in onResume; while false the adapter shows a per-row pro badge.
     */
    boolean isPro;
    /**
     * One-shot request, cleared in onCreateView once the browser has been opened.
     */
    private boolean switchToBrowser;
    boolean scrollToBottom;
    /**
     * Non-null while the contextual menu is open; onListItemClick uses it to choose between
     * toggling a row and opening the workout player.
     */
    private ActionMode actionMode;
    /**
     * Row ids (_id) of the checked rows; the adapter reads it on every bind to restore checkbox
     * state on recycled rows.
     */
    Set<Long> selectedIds = new HashSet<>(4);
    /**
     * Flipped by the toggle-all menu item, and reset to false after any other contextual action.
     */
    boolean allChecked;
    /**
     * Control the visibility of the "mark done" and "mark undone" actions of the contextual menu.
     */
    boolean canMarkDone;
    /**
     * Unlike canMarkDone, this is applied in onPrepareActionMode without the isInPast check.
     */
    boolean canMarkUndone;
    boolean dragEnabled;
    /**
     * When true, onPrepareOptionsMenu keeps the Today item hidden even on other days.
     */
    boolean hideTodayItem;
    /**
     * Keeps registerBackStackListener from adding the same listener more than once; onPause clears
     * it after removing the listener.
     */
    private boolean backStackListenerAdded;
    private FragmentManager.OnBackStackChangedListener backStackListener;
    private Subscription syncSubscription;
    @Inject
    SyncEventBus syncManager;

    /**
     * Container owned by MainActivity; this fragment empties it and inflates its own FAB menu into
     * it, and empties it again in onDestroyView.
     */
    private ViewGroup fabContainer;
    private FloatingActionButton workoutFab;
    private FloatingActionButton exerciseFab;
    private FloatingActionMenu fabMenu;
    @Inject
    TooltipManager tooltipHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parameters is restored from saved state only when it has not already been set.
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }

        // The date can either be passed through the savedInstanceState or through the internal "parameters" Bundle
        calendarDate = parameters.getLong("activitycaldate");
        currentDate = new CalendarDay(calendarDate);

        scrollToBottom = parameters.getBoolean("extra_scroll_to_bottom", false);
        switchToBrowser = parameters.getBoolean("extra_switch_to_activity_browser", false);

        // Supplies the @Inject fields syncManager and tooltipHelper; onCreateView repeats this
        // with the Activity as context.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A saved state bundle replaces parameters wholesale, so it is expected to carry the same
        // keys.
        if (savedInstanceState != null) {
            this.parameters = savedInstanceState;
        }

        setHasOptionsMenu(true);

        final View view = inflater.inflate(R.layout.activity_planner_page, container, false);

        // Get references to each View from the layouts and bind them to their fields
        ButterKnife.inject(this, view);

        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity())).build().inject(this);

        // setupFab casts the host to MainActivity, so this fragment can only be shown inside that
        // activity.
        setupFab(inflater);

        // One page per day, starting at the current date
        pagerAdapter = new ActivityPagerAdapter(this, getActivity(), currentDate);
        viewPager.setAdapter(pagerAdapter);
        // Gap of 10 pixels between neighbouring day pages.
        viewPager.setPageMargin(10);

        viewPager.setOnInfinitePageChangeListener(new ActivityListPageListener(this));

        // Switch to the activity browser if requested
        if (switchToBrowser && calendarDate != 0) {
            Bundle b = new Bundle();
            b.putLong("activitycaldate", calendarDate);
            listener.switchContent(ActivityBrowser.class, b, true, false);
            // Cleared so that a later onCreateView on this instance does not open the browser
            // again.
            switchToBrowser = false;
        }

        return view;
    }

    void setupFab(LayoutInflater inflater) {
        // inflate with attachToRoot=true returns the container itself, so the findViewById calls
        // below search the whole container.
        fabContainer = ((MainActivity) getActivity()).fabHolder;
        fabContainer.removeAllViews();
        View fabView = inflater.inflate(R.layout.activity_fab, fabContainer, true);

        fabMenu = (FloatingActionMenu) fabView.findViewById(R.id.fab);
        workoutFab = (FloatingActionButton) fabView.findViewById(R.id.menu_item_workout);
        exerciseFab = (FloatingActionButton) fabView.findViewById(R.id.menu_item_exercise);

        // Without plan features, the workout entry is removed from the menu, although
        // setupFabListeners still gives it a click listener.
        if (!Virtuagym.hasPlanFeatures()) {
            fabMenu.removeMenuButton(workoutFab);
        }

        if (Virtuagym.settings.hasAccentColor()) {
            fabMenu.setMenuButtonColorNormal(Virtuagym.getAccentColor(getActivity()));
            fabMenu.setMenuButtonColorPressed(Virtuagym.getAccentColor(getActivity()));
        }

        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.setOnMenuToggleListener(new ActivityListFabListener(this));
        setupFabListeners();
    }

    private void setupFabListeners() {
        exerciseFab.setOnClickListener(new ActivityCalendarClickListener(this));
        workoutFab.setOnClickListener(new OpenWorkoutOverviewListener(this));
    }

    /**
     * These three items are hidden on this screen, while the Today item depends on the shown date.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_save_as_workout).setVisible(false);
        menu.findItem(R.id.menu_add_activity).setVisible(false);
        menu.findItem(R.id.menu_add_workout).setVisible(false);

        // Counts as "on today" while the pager is not yet built, so the Today item stays hidden
        // until then.
        boolean isWorkoutPlannerOpen = true;
        if (pagerAdapter != null) {
            CalendarDay calendarDay = pagerAdapter.getCurrentDate();
            isWorkoutPlannerOpen = false;
            if (calendarDay != null) {
                CalendarDay todayCalendarDay = new CalendarDay();
                isWorkoutPlannerOpen = calendarDay.equals(todayCalendarDay);
            }
        }

        MenuItem menuItem = menu.findItem(R.id.today);
        menuItem.setVisible(!isWorkoutPlannerOpen && !hideTodayItem);
        if (!isWorkoutPlannerOpen) {
            // The icon level is set to today's day of month, for example 17 on the 17th.
            menuItem.getIcon().setLevel(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Jumps the pager to today, then invalidates the menu so that onPrepareOptionsMenu hides
        // the Today item again.
        if (item.getItemId() == R.id.today) {
            currentDate = new CalendarDay();
            viewPager.setCurrentIndicator(currentDate);
            updateTitle(currentDate);
            getActivity().supportInvalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug(TAG, "onResume: date=" + currentDate.toString());

        // Refreshed on every resume so later row binds use the current pro status.
        isPro = Api.settings.isPro();
        updateTitle(currentDate);

        // SyncRefreshListener receives sync events until onPause unsubscribes.
        syncSubscription = syncManager.subscribe(new SyncRefreshListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Persists the shown day so onCreate reads it back from "activitycaldate" when the
        // fragment is recreated.
        parameters.putLong("activitycaldate", currentDate.time.toMillis(true));

        if (backStackListener != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
            // Reset so the next list click registers the listener again.
            backStackListenerAdded = false;
        }

        if (actionMode != null) {
            // Finishing the mode runs onDestroyActionMode, which clears the selection and reloads
            // page 1.
            actionMode.finish();
        }

        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        tooltipHelper.refreshTooltips();

        // Removes this fragment's FAB menu from the activity-owned container.
        fabContainer.removeAllViews();
        ButterKnife.reset(this);
    }

    /**
     * Called when a list item has been clicked. While the contextual menu is shown this toggles the selection of the
     * item, otherwise the workout player is opened at the clicked position.
     *
     * @param l
     *            The ListView where the click happened
     * @param v
     *            The view that was clicked within the ListView
     * @param position
     *            The position of the view in the list
     * @param id
     *            The row id of the item that was clicked
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
        Logger.debug(TAG, "onListItemClick: position=" + position + ", id=" + id);

        // getItemAtPosition returns the adapter cursor moved to that row, from which the
        // instance's _id is read.
        Cursor cursor = (Cursor) l.getItemAtPosition(position);
        long activityInstanceId = cursor.getLong(cursor.getColumnIndex("_id"));

        Logger.debug(TAG, "onListItemClick: activityInstance rowId=" + activityInstanceId);

        // While the contextual menu is open, a tap toggles the row's checkbox by hand and updates
        // the selection; unchecking the last row ends the mode through setItemChecked.
        if (actionMode != null) {
            // Toggle checkbox and update set of selected items
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox);
            boolean newChecked = !checkBox.isChecked();
            checkBox.setChecked(newChecked);
            setItemChecked(checkBox, newChecked, activityInstanceId);
        } else {
            // Marks the first-exercise tooltip state as false once a row has been opened.
            tooltipHelper.updateTooltipState("activity_list_first_exercise", false);

            // The player receives the current day's row numbers, its activity ids and the tapped
            // position, so it starts at the row that was tapped.
            WorkoutPlayer wp = WorkoutPlayer.newInstance(
                    Virtuagym.database.listActivityRowNums(currentDate.time.toMillis(true)),
                    Virtuagym.database.listActivityIdsForDay(currentDate.time.toMillis(true)), position);

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            // add rather than replace keeps this fragment underneath, and the back-stack entry
            // lets Back return to the list.
            transaction.add(R.id.content, wp);
            transaction.addToBackStack(wp.getClass().getSimpleName());
            transaction.commit();

            registerBackStackListener();
        }
    }

    private void registerBackStackListener() {
        // Creates and adds the listener once per registration cycle; onPause removes it and clears
        // the flag.
        if (!backStackListenerAdded) {
            backStackListener = new BackStackChangeListener(this);

            getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
            backStackListenerAdded = true;
        }
    }

    // -------------------------------------------------------------------------
    // Contextual menu stuff for list item selection
    // -------------------------------------------------------------------------
    // Called when the action mode is created; startActionMode() was called
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Inflate a menu resource providing context menu items
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(R.menu.menu_activity_selected, menu);
        // Returning true lets the action mode start.
        return true;
    }

    // Called each time the action mode is shown. Always called after onCreateActionMode, but
    // may be called multiple times if the mode is invalidated.
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Mark done is offered only for days that have already ended and when canMarkDone is set,
        // while Mark undone ignores the date.
        boolean isPast = isInPast();
        menu.findItem(R.id.mark_done).setVisible(isPast && canMarkDone);
        menu.findItem(R.id.mark_undone).setVisible(canMarkUndone);
        return false; // Return false if nothing is done
    }

    // Called when the user exits the action mode
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // The guard makes the cleanup run only while the fragment still holds a mode; the
        // selection is cleared and page 1 reloaded so the checkboxes reset.
        if (this.actionMode != null) {
            this.actionMode = null;
            selectedIds.clear();
            updateList(1);
        }
    }

    // Called when the user selects a contextual menu item
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        int itemId = item.getItemId();
        // Toggle-all flips the flag, swaps the item title, and starts a background refresh while
        // leaving the mode open.
        if (itemId == R.id.toggle_all_none) {
            allChecked = !allChecked;
            item.setTitle(allChecked ? R.string.menu_uncheck_all : R.string.menu_check_all);
            refreshList();
        } else {
            // Uses a copy because actionMode.finish() below triggers onDestroyActionMode, which
            // clears selectedIds while the tasks, threads and dialogs given the set may still use
            // it.
            Set<Long> selected = new HashSet<>();
            selected.addAll(selectedIds);

            if (itemId == R.id.mark_done) {
                markActivities(selected, true);
            } else if (itemId == R.id.mark_undone) {
                markActivities(selected, false);
            } else if (itemId == R.id.menu_delete) {
                new EditInstancesTask(this).setDeleteMode().execute(selected);
            } else if (itemId == R.id.menu_move) {
                moveActivities(selected);
            } else if (itemId == R.id.menu_copy) {
                copyActivities(selected);
            }

            actionMode.finish();
            this.actionMode = null;
            allChecked = false;
        }
        return true;
    }

    /**
     * Sets the action bar title to the weekday and date of the given day, and does nothing when
     * detached or when there is no action bar.
     */
    void updateTitle(CalendarDay calendarDay) {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                final long millis = calendarDay.time.toMillis(true);
                final String title = DateUtils.formatDateTime(getActivity(), millis,
                        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE);
                actionBar.setTitle(StringUtils.formatTitle(title));
            }
        }
    }

    /**
     * Updates the items in the list of activities for the day shown on the given page
     *
     * @param mode
     *            The position of the page within the pager adapter
     */
    void updateList(int mode) {
        final ViewGroup viewGroup = pagerAdapter.getPageView(mode);
        final CalendarDay day = pagerAdapter.getPageDate(mode);
        Logger.debug(TAG, "updateList: for " + day);

        new ActivityListLoader(this, day, viewGroup).execute();
    }

    final void markActivities(Set<Long> selected, boolean done) {
        // A value of -1 is used when no rest period between sets is stored.
        int restPeriod = Api.settings.getInt("restperiod.betweensets", -1);

        // The background thread receives the same ids, done flag and rest period as the per-row
        // database updates below.
        InstanceUpdateThread updateThread = new InstanceUpdateThread(this, selected, done, restPeriod);
        updateThread.start();

        // Each id is also updated in the database here, and its row, if visible and the update
        // succeeded, animates its done marker at once.
        for (Long id : selected) {
            // Update the corresponding view right away
            View view = findViewForId(id);
            boolean ok = Virtuagym.database.markSingleActivityInstanceDoneNotDone(id, done, new ProfileSettings().getWeight(), restPeriod);
            if ((view != null) && ok) {
                View doneImage = view.findViewById(R.id.done);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), done ? R.anim.mark_activity_done
                        : R.anim.mark_activity_notdone);
                Animation.AnimationListener listener = new VisibilityAnimationListener(this, doneImage, done);
                animation.setAnimationListener(listener);
                // Cancels any running animation and makes the marker visible so that the undone
                // animation also plays; the listener gets the final state.
                doneImage.clearAnimation();
                doneImage.setVisibility(View.VISIBLE);
                doneImage.startAnimation(animation);
            }
        }

        // Reload the list
        updateList(1);
    }

    private void moveActivities(Set<Long> activityInstanceIds) {
        // Opens the date picker in move mode; InstanceSelectListener handles the chosen target for
        // these ids.
        new CopyMoveDialog().setMoveMode().setListener(new InstanceSelectListener(this, activityInstanceIds)).show(
                getFragmentManager(), "datePicker");
    }

    private void copyActivities(Set<Long> activityInstanceIds) {
        // Same dialog in copy mode, with ActivityListSelectionListener handling the result.
        new CopyMoveDialog().setCopyMode().setListener(new ActivityListSelectionListener(this, activityInstanceIds)).show(
                getFragmentManager(), "datePicker");
    }

    /**
     * Refreshes the list in a background thread.
     */
    public void refreshList() {
        new ActivityListItemIdLoader(this).start();
    }

    /**
     * Finds the child view for the given ID.
     *
     * @param id
     *            The id of the item being searched
     * @return The view corresponding to the id, or null if it's not among the visible children.
     */
    public View findViewForId(long id) {
        ListView listView = getListView();

        ListAdapter listAdapter = listView.getAdapter();

        View view;
        // Scans adapter positions linearly for the first matching id, then converts that position
        // to a child index of the visible rows.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            if (id == listAdapter.getItemId(i)) {
                // Find this instance's view corresponding to the index within the list
                int index = i - (listView.getFirstVisiblePosition() - listView.getHeaderViewsCount());
                if ((index >= 0) && (index < listView.getChildCount())) {
                    view = listView.getChildAt(index);
                } else {
                    view = null;
                }
                return view;
            }
        }

        return null;
    }

    /**
     * True only after the end of the shown day has passed, so today never counts as past.
     */
    final boolean isInPast() {
        return System.currentTimeMillis() > DateHelper.getEndOfDay(currentDate.time.toMillis(true));
    }

    // Collects the new positions of all items that were moved in the list
    LongSparseArray<Integer> computeModifiedEntries(DragSortCursorAdapter adapter) {
        // Marks the long-press tooltip state as false, since a reorder has happened.
        tooltipHelper.updateTooltipState("activity_list_long_press", false);

        LongSparseArray<Integer> newPositions = new LongSparseArray<>();
        ArrayList<Integer> cursorPositions = adapter.getCursorPositions();
        for (int newIndex = 0; newIndex < cursorPositions.size(); newIndex++) {
            Logger.debug(TAG, "modifiedEntries: index=" + (newIndex + 1) + ", itemId=" + adapter.getItemId(newIndex));
            int cursorIndex = cursorPositions.get(newIndex);
            // getCursorPositions maps each list position to its original cursor row, and unchanged
            // positions are skipped. For example, [0,2,1] yields entries for the items now at
            // positions 1 and 2, with values 2 and 3.
            if (cursorIndex != newIndex) {
                // The returned index is zero-based but the database entries are 1-based, so increment newIndex by 1
                newPositions.put(adapter.getItemId(newIndex), newIndex + 1);
            }
        }

        return newPositions;
    }

    final DragSortListView getListView() {
        // Looks up the list by android.R.id.list inside the view of pager page 1.
        return (DragSortListView) pagerAdapter.getPageView(1).findViewById(android.R.id.list);
    }

    /**
     * Updates the set of selected items and starts or finishes the contextual action mode accordingly.
     *
     * @param checkbox
     *            The checkbox whose state changed
     * @param checked
     *            True to select, false to unselect
     * @param activityInstanceId
     *            The id of the activity instance
     */
    final void setItemChecked(CompoundButton checkbox, boolean checked, long activityInstanceId) {
        // The first checked row starts the contextual mode, and adding an id that is already
        // present changes nothing.
        if (checked) {
            selectedIds.add(activityInstanceId);
            if (actionMode == null) {
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(this);
            }
        } else {
            selectedIds.remove(activityInstanceId);

            // Removing the last id finishes the mode; since actionMode is still set at that point,
            // onDestroyActionMode also clears the selection and reloads the page.
            if (selectedIds.size() == 0) {
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionMode = null;
            }
        }

        // Redraws the checkbox after the selection change.
        checkbox.invalidate();
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        if (listView.getChildAt(0) != null) {
            Tooltip firstExerciseTooltip = new Tooltip(
                    "activity_list_first_exercise", getResources().getString(R.string.tooltip_activity_list_first_exercise),
                    listView.getChildAt(0), TooltipSide.BOTTOM, true);
            tooltips.add(firstExerciseTooltip);
        }

        Tooltip fabTooltip = new Tooltip(
                "activity_list_fab", getResources().getString(R.string.tooltip_activity_list_fab),
                fabMenu.getMenuIconView(), TooltipSide.TOP, true);
        tooltips.add(fabTooltip);

        if (listView.getChildAt(1) != null) {
            Tooltip longPressTooltip = new Tooltip(
                    "activity_list_long_press", getResources().getString(R.string.tooltip_workout_edit_long_press),
                    listView.getChildAt(1), TooltipSide.BOTTOM, true);
            tooltips.add(longPressTooltip);
        }

        if (listView.getChildAt(0) != null) {
            Tooltip pictureTooltip = new Tooltip(
                    "activity_list_picture", getResources().getString(R.string.tooltip_activity_list_first_exercise_picture),
                    listView.getChildAt(0).findViewById(R.id.thumbnail), TooltipSide.BOTTOM, true);
            tooltips.add(pictureTooltip);
        }

        if (listView.getChildAt(0) != null) {
            Tooltip checkboxTooltip = new Tooltip(
                    "activity_list_checkbox", getResources().getString(R.string.tooltip_activity_list_first_exercise_checkbox),
                    listView.getChildAt(0).findViewById(R.id.checkbox), TooltipSide.BOTTOM, true);
            tooltips.add(checkboxTooltip);
        }
        return tooltips;
    }

    /**
     * Adapter to display the activity instances of one single day.
     */
    static class ActivityListAdapterOld2 extends DragSortCursorAdapter {
        final ActivityList activityList;
        private LayoutInflater inflater;
        private Resources resources;
        /**
         * Reused for every row and emptied at the start of each subtitle build.
         */
        private StringBuilder subtitleBuilder = new StringBuilder();
        private int instanceIdColumn;
        private int idColumn;
        private int nameColumn;
        private int thumbnailColumn;
        private int typeColumn;
        private int repsColumn;
        private int stepsColumn;
        private int durationColumn;
        private int doneColumn;
        private int kcalColumn;
        private int proColumn;
        private int noteColumn;

        public ActivityListAdapterOld2(ActivityList al, Context context, Cursor cursor, int flags) {
            super(context, cursor, flags);
            this.activityList = al;
            inflater = LayoutInflater.from(context);
            resources = al.getResources();
            bindColumns(cursor);
        }

        /**
         * A null cursor leaves the previous indexes in place. _id, actinstid, pro and coach_note
         * use getColumnIndex and give -1 when missing, while the other columns throw
         * IllegalArgumentException when absent.
         */
        private void bindColumns(Cursor cursor) {
            if (cursor != null) {
                idColumn = cursor.getColumnIndex("_id");
                instanceIdColumn = cursor.getColumnIndex("actinstid");
                nameColumn = cursor.getColumnIndexOrThrow("name");
                thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
                typeColumn = cursor.getColumnIndexOrThrow("activitytype");
                repsColumn = cursor.getColumnIndexOrThrow("reps");
                stepsColumn = cursor.getColumnIndexOrThrow("steps");
                durationColumn = cursor.getColumnIndexOrThrow("duration");
                doneColumn = cursor.getColumnIndexOrThrow("done");
                kcalColumn = cursor.getColumnIndexOrThrow("kcal");
                proColumn = cursor.getColumnIndex("pro");
                noteColumn = cursor.getColumnIndex("coach_note");
            }
        }

        @Override
        public void changeCursor(Cursor cursor) {
            Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.changeCursor: ");
            // Indexes are refreshed before the superclass takes the cursor, so later binds read
            // the new cursor's columns.
            bindColumns(cursor);
            super.changeCursor(cursor);
        }

        @Override
        public Cursor swapCursor(Cursor cursor) {
            Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.swapCursor: ");
            bindColumns(cursor);
            return super.swapCursor(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final View view = inflater.inflate(R.layout.activity_planner_page_item, parent, false);
            // The holder is built once per row view and found again in bindView through the tag.
            final ViewHolder holder = new ViewHolder(this, view);
            view.setTag(holder);

            return view;
        }

        @Override
        public boolean hasStableIds() {
            // Item ids come from the _id column, which findViewForId and computeModifiedEntries
            // rely on.
            return true;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            Logger.debug(ActivityList.TAG, "ActivityListAdapterOld2.bindView: cursor=" + cursor + ":" + cursor.isClosed());
            final int instanceId =  cursor.getInt(instanceIdColumn);
            final long id = cursor.getLong(idColumn);
            final boolean done = cursor.getInt(doneColumn) != 0;
            final String name = cursor.getString(nameColumn);

            Logger.trace(ActivityList.TAG, "ActivityListAdapterOld2.bindView: " + id + ':' + name + ", instanceId=" + instanceId + ", " + (done ? "" : "NOT ") + "done");
            final ViewHolder holder = (ViewHolder) view.getTag();
            holder.titleView.setText(name);

            // image
            final String thumbnailFileName = cursor.getString(thumbnailColumn);
            final int placeholder;
            // Type 0 gets the cardio placeholder and every other type the strength one, while the
            // subtitle below treats only type 1 as strength.
            if (cursor.getInt(typeColumn) == 0) {
                placeholder = R.drawable.img_activity_default_thumb_cardio;
            } else {
                placeholder = R.drawable.img_activity_default_thumb_strength;
            }

            // The thumbnail URL is built from the API base URL and the row's file name; the
            // placeholder is shown for a null model or a failed load.
            final String url = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + thumbnailFileName;
            Glide
                    .with(context)
                    .load(url)
                    .centerCrop()
                    .fallback(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.thumbnailView);

            // A new listener per bind carries this row's id and done state.
            holder.thumbnailView.setOnClickListener(new PictureClickListener(this, id, done));

            holder.done.setVisibility(done ? View.VISIBLE : View.GONE);

            holder.checkbox.setVisibility(View.VISIBLE);
            // Avoid that any previously attached listener gets called while we're resetting the checked state
            holder.checkbox.setOnCheckedChangeListener(null);
            // The checked state comes from selectedIds, so recycled rows show the correct
            // selection.
            holder.checkbox.setChecked(activityList.selectedIds.contains(id));
            holder.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, id));

            // The pro badge is evaluated only for non-pro users, so for pro users it keeps
            // whatever visibility it already had.
            if (!activityList.isPro) {
                holder.pro.setVisibility(cursor.getInt(proColumn) == 1 ? View.VISIBLE : View.GONE);
            }

            int[] reps;
            subtitleBuilder.setLength(0);
            // The reps blob becomes an int array, and each entry adds one formatted reps string
            // plus a space, so [12,10,8] adds three strings.
            reps = ByteArrayConverter.toIntArray(cursor.getBlob(repsColumn));
            if (cursor.getLong(typeColumn) == 1L) {
                // Strength type
                if (reps != null) {
                    for (int num : reps) {
                        subtitleBuilder.append(resources.getString(R.string.reps, num)).append(' ');
                    }
                }
            } else {
                // Cardio type
                long steps = cursor.getLong(stepsColumn);
                // if steps are set show steps, else show time
                if (steps > 0) {
                    subtitleBuilder.append(activityList.getString(R.string.steps, steps)).append(' ');
                } else {
                    // Time / duration
                    long duration = cursor.getLong(durationColumn);
                    subtitleBuilder.append(DurationFormatter.formatDuration(activityList.getResources(), duration)).append(' ');
                }
            }

            // Kcal
            final long kcal = cursor.getLong(kcalColumn);
            // Calories are appended only for done rows with a positive kcal value.
            if (done && kcal > 0) {
                subtitleBuilder.append(activityList.getString(R.string.activity_kcals, kcal));
            }

            holder.subtitle.setText(subtitleBuilder.toString());

            bindNoteVisibility(cursor, holder);

        }

        private void bindNoteVisibility(Cursor cursor, ViewHolder holder) {
            final String note = cursor.getString(noteColumn);
            // A null or empty coach note hides the note marker.
            final int visibility = TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE;
            holder.note.setVisibility(visibility);
        }

        @Override
        public void drop(final int from, final int to) {
            // The superclass applies the move to its position mapping first, and then the whole
            // order is written back to the database.
            super.drop(from, to);

            // Flush the entire list back to the database
            new FlushReorderTask(activityList).execute();
        }

        /**
         * Holds the views of one activity list item.
         */
        static class ViewHolder {
            @InjectView(R.id.thumbnail)
            ImageView thumbnailView;
            @InjectView(R.id.title)
            TextView titleView;
            @InjectView(R.id.subtitle) TextView subtitle;
            @InjectView(R.id.checkbox) CheckBox checkbox;
            @InjectView(R.id.done) View done;
            @InjectView(R.id.pro) View pro;
            @InjectView(R.id.note) View note;

            /**
             * Gives access to the fragment through adapter.activityList.
             */
            final ActivityListAdapterOld2 adapter;

            public ViewHolder(ActivityListAdapterOld2 adapter, View view) {
                this.adapter = adapter;

                // Get references to each View from the layouts and bind them to their fields
                ButterKnife.inject(this, view);

                // Force "done" marker to be invisible by default
                done.setVisibility(View.GONE);

                // Tints the checkbox with the app's gradient end color for the host activity.
                CheckBoxTintHelper.tintCheckBox(Virtuagym.getGradientEndColor(adapter.activityList.getActivity()), checkbox);
            }
        }
    }
}
