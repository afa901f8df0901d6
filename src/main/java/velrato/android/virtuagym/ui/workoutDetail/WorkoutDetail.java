/*
 * A fragment that shows one workout plan: a cover image, a collapsing toolbar titled with the plan
 * name, and a list of the plan's activities split into day sections, plus a floating action menu
 * for scheduling. The plan id and the calendar date come from the fragment parameters or from
 * saved state. Every onResume restarts the loader, whose cursor goes through showWorkout into
 * buildDaySections and then into the adapter. Bus events for tapped items open a read-only player,
 * and a sync subscription lasts from onResume until onPause. The edit, copy, delete and scheduling
 * actions hand off to tasks and listeners, which call back into the package-private methods.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.Api;
import velrato.android.common.Preferences;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.DividerItemDecoration;
import velrato.android.virtuagym.ui.EditWorkout;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.PlanWorkoutDialogFragment;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

import mobidapt.android.common.db.CursorUtils;
import mobidapt.android.common.util.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import com.squareup.otto.Subscribe;

public class WorkoutDetail extends BaseFragment implements LoaderManager.LoaderCallbacks, TooltipProvider {
    /**
     * Id of the single plan loader; both restartLoader calls use it, so each call replaces the
     * earlier load.
     */
    private static final int WORKOUT_DETAIL_LOADER = 1;

    /**
     * ButterKnife.inject fills these view fields in onCreateView and ButterKnife.reset nulls them
     * in onDestroyView, so they are only usable between those two calls.
     */
    @InjectView(R.id.workout_activity_list) protected RecyclerView mActivityList;
    @InjectView(R.id.toolbar) protected Toolbar mToolbar;
    @InjectView(R.id.collapsing_toolbar) public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.cover_image) public ImageView mCoverImage;

    /**
     * Filled by the AppComponent injection at the end of onCreate; they are null before that
     * point.
     */
    @Inject SyncEventBus syncManager;
    @Inject TooltipManager tooltipManager;

    /**
     * Taken in onResume and released in onPause, so sync updates only arrive while the fragment is
     * resumed.
     */
    private Subscription subscription;
    /**
     * The host activity's shared FAB holder. It is emptied before this menu is added and again in
     * onDestroyView.
     */
    private ViewGroup fabContainer;
    FloatingActionMenu fabMenu;
    /**
     * volatile so every thread reads the latest dialog. dismissProgress works on a local copy of
     * it.
     */
    private volatile ProgressDialog progressDialog;
    /**
     * Start of the scheduled day in epoch milliseconds. A missing or zero value becomes the start
     * of today.
     */
    long activityCalDate;
    long planId;
    /**
     * planName, coverId, planType and isEditable are never assigned in this class; showWorkout,
     * startWorkout and the menu code only read them.
     */
    String planName;
    String coverId;
    int planType;
    /**
     * Decides whether copy and delete appear in the menu, and whether a non-pro user may edit
     * without the delete prompt.
     */
    boolean isEditable;

    WorkoutDetailAdapter adapter;
    final Preferences preferences = Api.settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true);

        // After recreation the saved bundle replaces the parameters, so the values written in
        // onSaveInstanceState win over the original arguments.
        if (savedInstanceState != null) {
            this.parameters = savedInstanceState;
        }
        // A bundle without plan_id gives 0, because Bundle.getLong defaults to 0.
        activityCalDate = this.parameters.getLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
        planId = this.parameters.getLong("plan_id");

        // The registration pairs with unregister in onDestroy; it receives the ItemClickEvent
        // handled in onWorkoutDetailItemClicked.
        BusProvider.getInstance().register(this);

        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    /**
     * The shell shows an instance that it still holds with new parameters instead of creating it
     * again, so the plan to show is taken from them here too.
     */
    @Override
    public void setParameters(Bundle parameters) {
        super.setParameters(parameters);
        if (parameters != null) {
            // Passing the current value as the default keeps it when a key is missing from the new
            // bundle.
            planId = parameters.getLong("plan_id", planId);
            activityCalDate = parameters.getLong("activitycaldate", activityCalDate);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.workout_detail, container, false);
        ButterKnife.inject(this, rootView);

        //noinspection ConstantConditions
        ((BaseFacebookToolbarActivity) getActivity()).replaceToolbar(mToolbar, false);

        updateToolbarColors();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 100 dp converted to pixels for the bottom padding; for example, density 2.5 gives 250
        // px.
        mActivityList.setPadding(0, 0, 0, (int) (100 * metrics.density));
        mActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is made with each view, so it stays empty until the next load finishes and
        // calls showWorkout.
        adapter = new WorkoutDetailAdapter();
        mActivityList.setAdapter(adapter);
        mActivityList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        // Attaches the FAB menu; fabMenu must exist before getTooltips runs.
        addFabMenu(inflater);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so getTooltips can point at the menu icon that addFabMenu
        // created.
        tooltipManager.showFor(this, "workout_detail");
    }

    @Override
    public void onResume() {
        super.onResume();

        // restartLoader, unlike initLoader, discards any earlier result, so each resume queries
        // the plan again.
        getLoaderManager().restartLoader(WORKOUT_DETAIL_LOADER, null, this);

        // A new WorkoutSyncListener is made on each resume, and the previous subscription was
        // released in onPause.
        subscription = syncManager.subscribe(new WorkoutSyncListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // The check skips a subscription that has already ended, as well as onPause before any
        // onResume.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putLong("activitycaldate", activityCalDate);
        bundle.putLong("plan_id", planId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cleanup covers things outside this fragment's view (the progress dialog, the
        // activity's FAB holder, the tooltips and the toolbar) before the view fields are nulled
        // at the end.
        dismissProgress();
        fabContainer.removeAllViews();

        tooltipManager.refreshTooltips();

        //noinspection ConstantConditions
        ((BaseFacebookToolbarActivity) getActivity()).restoreDefaultToolbar();
        ButterKnife.reset(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_workout_details_custom, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Copy and delete are shown only for editable plans. The supportInvalidateOptionsMenu call
        // in showWorkout runs this again once the plan has loaded.
        menu.findItem(R.id.menu_copy).setVisible(isEditable);
        menu.findItem(R.id.menu_delete).setVisible(isEditable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menu_edit:
                // Pro users and editable plans go straight to editPlan; the else branch handles
                // everyone else.
                if (Virtuagym.settings.isPro() || isEditable) {
                    editPlan();
                } else {
                    // Copies the first custom plan's row into plan. If at least one custom plan
                    // exists, the user is asked about it before editing; with none, for example a
                    // count of 0, editing goes straight on.
                    final ContentValues plan = new ContentValues();
                    Cursor plansCountCursor = Virtuagym.database.listCustomWorkouts(false, null);
                    int plansCount = plansCountCursor.getCount();
                    if (plansCountCursor.moveToNext()) {
                        CursorUtils.cursorRowToContentValues(plansCountCursor, plan);
                    }
                    // The cursor is closed once its count and first row have been read, before
                    // either dialog or editor opens.
                    plansCountCursor.close();

                    if (plansCount > 0) {
                        showNonProEditDialog(plan);
                    } else {
                        editPlan();
                    }
                }
                break;
            case R.id.menu_copy:
                // Starts the copy task for this plan, then switches the content to the workout
                // overview with the current parameters.
                new CopyWorkoutTask(this).execute(planId);
                listener.switchContent(WorkoutOverviewFragment.class, null, this.parameters, true, false);
                break;
            case R.id.menu_delete:
                confirmDelete();
                break;
            default:
                // Unknown items go to the base class, which decides whether they are handled.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    final void updateToolbarColors() {
        // The content scrim uses the gradient's start colour and the status bar scrim uses its end
        // colour.
        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor((Context) getActivity()));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getGradientEndColor((Context) getActivity()));
    }

    private void showNonProEditDialog(final ContentValues plan) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.workout_only_one_non_pro_edit_plan)
                .setPositiveButton(android.R.string.yes, new DeletePlanClickListener(this, plan))
                .setNegativeButton(android.R.string.no, null).show();
    }

    final void editPlan() {
        // A positive id is handed to SaveWorkoutTask. An id of 0 or below skips the task and opens
        // the editor on that id directly.
        if (planId > 0) {
            SaveWorkoutTask t = new SaveWorkoutTask(this);
            t.execute(planId);
        } else {
            openEditWorkout(planId);
        }
    }

    private void confirmDelete() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.workout_confirm_delete)
                .setPositiveButton(R.string.dialog_button_delete_confirm, new DeleteWorkoutClickListener(this))
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .show();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader gets the application context rather than the activity, together with this
        // fragment.
        return new WorkoutDetailLoader(this, getActivity().getApplicationContext());
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The callbacks are raw types, so the result arrives as an Object and is cast to Cursor
        // here.
        showWorkout(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    public void showWorkout(Loader<Cursor> loader, Cursor data) {
        // A null cursor (the plan is gone, e.g. a sync gave it the server's id) empties the list,
        // because the loader closes the cursor that the list still shows.
        if (data == null) {
            clearList();
        } else {
            // The title comes from planName, which this class never assigns itself.
            mCollapsingToolbarLayout.setTitle(planName);

            //noinspection ConstantConditions
            getActivity().supportInvalidateOptionsMenu();

            // Show the cover image
            String imageUrl = "https://static.workout-app.example/thumb/plan/cover/hd/" + coverId;
            PaletteResourceListener paletteResourceListener = new PaletteResourceListener(this);
            // The default thumbnail stands in while loading, on a load error and for a null model.
            // The listener receives the outcome of the load.
            Glide.with(getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.img_workoutplan_default_thumb)
                    .error(R.drawable.img_workoutplan_default_thumb)
                    .fallback(R.drawable.img_workoutplan_default_thumb)
                    .listener(paletteResourceListener)
                    .into(mCoverImage);

            // Each load rebuilds all sections from the new cursor.
            buildDaySections(data);
        }
    }

    /**
     * Creates a {@link DaySection} for each day of the plan in the cursor and
     * hands the sections and the cursor to the adapter.
     * @param planCursor The cursor, pointing to a gym plan.
     */
    private void buildDaySections(Cursor planCursor) {
        // Starting at -1 means the first row always opens a section, because a dayid of -1 is not
        // expected. A section is added wherever dayid differs from the row before. For example,
        // dayids 0, 0, 1, 1 give sections built from (1, 1) and (3, 2). A dayid that comes back
        // later in the cursor starts another section.
        int lastDay = -1;
        List<DaySection> daySections = new ArrayList<>();
        for (int i = 0; i < planCursor.getCount(); i++) {
            planCursor.moveToPosition(i);
            int day = planCursor.getInt(planCursor.getColumnIndexOrThrow("dayid"));

            if (day != lastDay) {
                daySections.add(new DaySection(i + 1, day + 1));
            }

            lastDay = day;
        }

        // Sections go in before the cursor, so they are in place when the adapter receives it.
        adapter.setDaySections(daySections);
        adapter.setCursor(planCursor);
    }

    @Subscribe
    public void onWorkoutDetailItemClicked(final ItemClickEvent event) {
        // If the tapped exercise has no stored activity instance, the plan is reloaded instead of
        // opening the player. The args bundle is ignored by onCreateLoader.
        if (Virtuagym.database.getActivityInstance(Long.valueOf(event.getExerciseId())) == null) {
            getLoaderManager().restartLoader(WORKOUT_DETAIL_LOADER, this.parameters, this);
        } else {
            ArrayList<Integer> exerciseIds = new ArrayList<>();
            ArrayList<Integer> dayIds = new ArrayList<>();

            exerciseIds.add(event.getExerciseId());
            dayIds.add(event.getActivityDefinitionId());
            // Lists with one item each: the player opens read-only at index 0 with this exercise
            // id and its activity definition id.
            WorkoutPlayer wp = WorkoutPlayer.newReadOnlyInstance(exerciseIds, dayIds, 0);
            // A Handler built here posts to the current thread's looper, so the player is shown
            // only after this event handler returns.
            Handler handler = new Handler();
            handler.post(new ShowPlayerRunnable(this, wp));
        }
    }

    private void addFabMenu(LayoutInflater inflater) {
        // The cast assumes the host is MainActivity. Emptying its fabHolder leaves only this
        // fragment's menu in it.
        fabContainer = ((MainActivity) getActivity()).fabHolder;
        fabContainer.removeAllViews();
        // An explicit 0 date, for example from a bundle holding activitycaldate 0, becomes the
        // start of today before the menu can schedule with it.
        if (activityCalDate == 0) {
            activityCalDate = DateHelper.getStartOfDay(System.currentTimeMillis());
        }
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container.
        View menuView = inflater.inflate(R.layout.workout_detail_fab, fabContainer, true);
        fabMenu = (FloatingActionMenu)menuView.findViewById(R.id.fab);
        FloatingActionButton schedule = (FloatingActionButton)menuView.findViewById(R.id.menu_item_workout_schedule_repeated);
        FloatingActionButton scheduleOnce = (FloatingActionButton)menuView.findViewById(R.id.menu_item_workout_schedule_once);

        // The accent colour replaces the menu button's normal and pressed colours only when one is
        // set; otherwise the layout's colours stay.
        if (Virtuagym.settings.hasAccentColor()) {
            //noinspection ConstantConditions
            fabMenu.setMenuButtonColorNormal(Virtuagym.getAccentColor(getActivity()));

            //noinspection ConstantConditions
            fabMenu.setMenuButtonColorPressed(Virtuagym.getAccentColor(getActivity()));
        }

        // A touch outside the open menu closes it.
        fabMenu.setClosedOnTouchOutside(true);

        fabMenu.setOnMenuButtonClickListener(new FabClickListener(this));
        schedule.setOnClickListener(new StartClickListener(this));
        scheduleOnce.setOnClickListener(new ScheduleTodayClickListener(this));
    }

    final void startWorkout() {
        PlanWorkoutDialogFragment planDialog;

        // Uses the date fixed in addFabMenu, plus planName and planType, which are set outside
        // this class.
        planDialog = PlanWorkoutDialogFragment.newInstance(activityCalDate, planId, planName, planType);

        // The date listener is attached before the dialog is shown, so a selection cannot arrive
        // before it is in place.
        planDialog.onDateSelectedListener = new ScheduleClickListener(this, planDialog);
        PlanWorkoutDialogFragment.show(getChildFragmentManager(), planDialog);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // Anchored to the menu icon, so it needs the fabMenu that onCreateView built; calling it
        // earlier fails.
        tooltips.add(new Tooltip("workout_detail_fab",
                getResources().getString(R.string.tooltip_workout_details_fab),
                fabMenu.getMenuIconView(),
                TooltipSide.TOP, true));

        return tooltips;
    }

    /**
     * The user's earlier plan was deleted (non-pro users own one custom plan), so editing goes on.
     */
    final void onPlanDeleted() {
        editPlan();
    }

    /**
     * SaveWorkoutTask made an editable copy; it is opened in the editor.
     */
    final void onWorkoutSaved(Long newPlanId) {
        openEditWorkout(newPlanId);
    }

    /**
     * Empties the list before a sync reloads it.
     */
    final void clearList() {
        adapter.setDaySections(new ArrayList<DaySection>());
        adapter.setCursor(null);
    }

    final void setupViews(LayoutInflater inflater) {
        // Only the FAB menu is rebuilt; the list and toolbar are left as they are.
        addFabMenu(inflater);
    }

    private void openEditWorkout(long planId) {
        // A fresh bundle carries only plan_id, so no other current parameters reach the editor.
        Bundle parameters = new Bundle();
        parameters.putLong("plan_id", planId);

        listener.switchContent(EditWorkout.class, WorkoutOverviewFragment.class, parameters, true, false);
    }

    public void dismissProgress() {
        // Checking and dismissing a local copy means both steps act on the same dialog even if the
        // volatile field changes in between.
        ProgressDialog dismissDialog = progressDialog;
        if (dismissDialog != null && dismissDialog.isShowing()) {
            dismissDialog.dismiss();
        }
        // Cleared whether or not the dialog was showing, so a later showProgress starts from null.
        progressDialog = null;
    }

    public void showProgress() {
        // Shown only while attached, because getActivity and getString need a host. The dialog is
        // indeterminate and cannot be cancelled by the user.
        if (isAdded()) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.workout_schedule_progress), true, false, null);
        }
    }
}
