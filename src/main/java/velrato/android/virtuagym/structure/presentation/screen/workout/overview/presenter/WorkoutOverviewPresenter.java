/*
 * Runs the workout overview screen. It builds up to three list tabs from the club's feature flags
 * and keeps the first tab's fragment as current. It publishes search and refresh requests on
 * searcher and refresher, rebuilds the tabs on sync events, and supplies the screen's tooltips.
 * attachView must run before subscribe or getTooltips, because it creates the fragments and tabs
 * those rely on.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.widget.tabs.TabItem;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsChecker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.widgets.WorkoutFilterDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class WorkoutOverviewPresenter implements TooltipProvider {

    WorkoutListSearcher searcher;

    WorkoutListRefresher refresher;

    HasWorkoutsChecker workoutsChecker;

    private WorkoutOverviewView view;
    /**
     * The three fragments are created once per attachView and reused by every later loadTabs, so a
     * sync rebuilds the tab list around the same fragment objects.
     */
    private WorkoutListFragmentClub clubFragment;
    private WorkoutListFragmentPlatform platformFragment;
    private WorkoutListFragmentMine mineFragment;

    private List<TabItem> tabs;
    /**
     * Set to the first tab's fragment whenever loadTabs yields any tab; otherwise it keeps its
     * previous value.
     */
    private WorkoutListFragment currentFragment;
    private Subscription syncSubscription;

    public void attachView(WorkoutOverviewView view) {
        this.view = view;

        this.view.setTitle(R.string.menu_app_workouts);
        this.view.showOptionsMenu();

        showSyncState();
        long date = this.view.getDate();
        clubFragment = WorkoutListFragmentClub.newInstance(date);
        platformFragment = WorkoutListFragmentPlatform.newInstance(date);
        mineFragment = WorkoutListFragmentMine.newInstance(date);
        loadTabs();

        // Handler() binds to the calling thread's Looper, so the tooltip task runs on that thread
        // about 200 ms later, after the tabs above have been set.
        new Handler().postDelayed(new TooltipDisplayTask(this), 200);
    }

    public void detachView() {
        // Refreshed before the controller is dropped. Nulling it also makes a still-pending
        // TooltipDisplayTask skip its work.
        if (tooltipController != null) {
            tooltipController.refreshTooltips();
        }

        tooltipController = null;
    }

    public void subscribe() {
        // Each sync event re-reads the tab color and rebuilds the tabs through
        // WorkoutSyncListener. Pair this call with unsubscribe.
        syncSubscription = syncManager.subscribe(new WorkoutSyncListener(this));
    }

    public void unsubscribe() {
        // Skips a subscription that was never made or has already ended, so calling this twice or
        // before subscribe does nothing.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    /**
     * club, context and syncManager are dereferenced without checks, and tooltipController is the
     * only one tested for null. The first three must be set before attachView or subscribe.
     */
    WeightMeasure accentColor;
    HeightMeasure gradientStartColor;
    ClubFeatures club;
    Context context;
    TooltipManager tooltipController;
    SyncEventBus syncManager;

    final void showSyncState() {
        view.setTabColor(gradientStartColor);
    }

    final void loadTabs() {
        // A new list each time, so a sync never appends duplicates to the previous tabs.
        tabs = new ArrayList<>();

        // The order of these calls fixes the tab order: club, general, then mine. getTooltips
        // relies on mine being last.
        addClubTab(tabs);
        addGeneralTab(tabs);
        addMineTab(tabs);

        if (!tabs.isEmpty()) {
            currentFragment = (WorkoutListFragment) (tabs.get(0).getFragment());

            view.setTabs(tabs);
            view.showTabs();
            // A single tab is set but hidden. For example, only platform plans enabled, with the
            // club tab not qualifying, gives one tab and no tab bar.
            if (tabs.size() < 2) {
                view.hideTabs();
            }
        }
    }

    private void addClubTab(List<TabItem> tabs) {
        if (shouldShowClubTab()) {
            tabs.add(new TabItem(context.getString(R.string.workoutlist_club_workouts), clubFragment));
        }
    }

    private void addGeneralTab(List<TabItem> tabs) {
        if (club.isPlatformPlansEnabled()) {
            tabs.add(new TabItem(context.getString(R.string.workoutlist_general_workouts), platformFragment));
        }
    }

    private void addMineTab(List<TabItem> tabs) {
        if (club.isPlanCreationEnabled()) {
            tabs.add(new TabItem(context.getString(R.string.workoutlist_my_workouts), mineFragment));
        }
    }

    /**
     * Example: club plans on with hasWorkouts true shows the tab. Club plans on without workouts,
     * with platform plans on, hides it. All three flags off still shows it as the only tab.
     */
    private boolean shouldShowClubTab() {
        boolean showForClubPlans = club.isClubPlansEnabled() && workoutsChecker.hasWorkouts();
        boolean showForNoPlans = !club.isPlatformPlansEnabled() && !club.isPlanCreationEnabled();
        return showForClubPlans || showForNoPlans;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.menu_filter) {
            WorkoutFilterDialog dialog = createFilterDialog();
            view.showFilterDialog(dialog);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private WorkoutFilterDialog createFilterDialog() {
        return new WorkoutFilterDialog();
    }

    public void refresh() {
        refresher.publish(null);
    }

    public void search(String query) {
        // The query is published as is, null or empty included.
        searcher.publish(query);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        if (currentFragment.getRecyclerView() != null) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) currentFragment.getRecyclerView().getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns a negative value when no row is visible, for
            // example on an empty list, and then no row tooltip is added.
            if (firstVisiblePosition >= 0) {
                View currentView = layoutManager.findViewByPosition(firstVisiblePosition);
                tooltips.add(new Tooltip("workout_list_second_workout",
                        context.getResources().getString(R.string.tooltip_workout_second_row),
                        currentView, TooltipSide.BOTTOM, true));
            }

            // Points at the last tab view. With three tabs that is child 2 of the tab layout's
            // first child, which is where the mine tab sits when plan creation is on.
            if (club.isPlanCreationEnabled() && tabs.size() > 1) {
                ViewGroup tabLayout = (ViewGroup) view.getTabLayout().getChildAt(0);
                View v = tabLayout.getChildAt(tabs.size() - 1);
                tooltips.add(new Tooltip("workout_list_custom",
                        context.getResources().getString(R.string.tooltip_workout_custom),
                        v, TooltipSide.BOTTOM, true));
            }
        }

        return tooltips;
    }
}
