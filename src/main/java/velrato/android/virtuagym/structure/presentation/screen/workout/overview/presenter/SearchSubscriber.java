/*
 * Runs each published query through the held presenter's searchWorkouts and displays the result
 * through showWorkouts.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.observer.Subscriber;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

import java.util.List;

class SearchSubscriber implements Subscriber<String> {

    final WorkoutListPresenter presenter;

    SearchSubscriber(WorkoutListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String search) {
        // The string goes unchanged to the subclass query, so a null or empty search is passed on
        // to the model's repository.
        List<WorkoutOverviewItem> workouts = presenter.searchWorkouts(search);
        presenter.showWorkouts(workouts);
    }
}
