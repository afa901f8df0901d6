/*
 * Base for the three workout list presenters. Subclasses choose which model query supplies the
 * items. This class owns the view, the search and refresh subscriptions, the empty-state text and
 * the pro gate on opening a workout. attachView must run first, because it injects the fields and
 * stores the view that every other method uses; detachView drops both subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.observer.Subscriber;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;

import java.util.List;

public abstract class WorkoutListPresenter<View extends WorkoutListFragment> {

    WorkoutListModel model;

    WorkoutListSearcher searcher;

    WorkoutListRefresher refresher;

    private View view;
    private Subscriber<String> searchSubscriber;
    private Subscriber<Void> refreshSubscriber;

    public void attachView(View view) {
        // Injection comes first because subscribeToSearch and subscribeToRefresh dereference
        // searcher and refresher. The view is stored before showEmptyState and loadWorkouts, which
        // both write to it.
        inject();
        this.view = view;
        subscribeToSearch();
        subscribeToRefresh();
        showEmptyState();
        loadWorkouts();
    }

    @SuppressWarnings("unchecked")
    private void inject() {
        // The double cast through the raw type lets any subclass pass itself to an inject method
        // typed for WorkoutListFragment.
        WorkoutOverviewFragment.getComponent().inject((WorkoutListPresenter<WorkoutListFragment>) (WorkoutListPresenter) this);
    }

    public void detachView() {
        unsubscribe();
    }

    private void subscribeToRefresh() {
        refreshSubscriber = new RefreshSubscriber(this);
        refresher.subscribe(refreshSubscriber);
    }

    private void subscribeToSearch() {
        searchSubscriber = new SearchSubscriber(this);
        searcher.subscribe(searchSubscriber);
    }

    private void unsubscribe() {
        searcher.unsubscribe(searchSubscriber);
        refresher.unsubscribe(refreshSubscriber);
    }

    protected void showEmptyState() {
        view.setNoContentText(R.string.workout_no_results_filter);
    }

    /**
     * Final, so subclasses vary only the query through getWorkouts. RefreshSubscriber calls this
     * on each refresh event.
     */
    final void loadWorkouts() {
        List<WorkoutOverviewItem> workouts = getWorkouts();
        showWorkouts(workouts);
    }

    void showWorkouts(List<WorkoutOverviewItem> workouts) {
        // setItems runs in both branches, including with an empty list.
        if (workouts.isEmpty()) {
            view.showNoContent();
        } else {
            view.hideNoContent();
        }

        view.setItems(workouts);
    }

    public void showWorkout(WorkoutOverviewItem workout) {
        // Example: for a non-pro user, a pro workout opens pro sign-up if the profile's length is
        // set and become-pro if not. A non-pro workout always opens the detail.
        boolean proWarning = workout.isPro() && !getModel().isPersonalWorkoutsAvailable();

        if (proWarning) {
            if (getModel().isClubWorkoutsAvailable()) {
                view.openSignUpPro();
            } else {
                view.openBecomePro();
            }
        } else {
            view.openWorkoutDetail(workout);
        }
    }

    protected View getView() {
        return view;
    }

    protected WorkoutListModel getModel() {
        return model;
    }

    protected abstract List<WorkoutOverviewItem> getWorkouts();

    protected abstract List<WorkoutOverviewItem> searchWorkouts(String filter);
}
