/*
 * Connects the refresh publisher to a list presenter: each Void event makes the held presenter
 * reload and redraw its list through loadWorkouts.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.observer.Subscriber;

class RefreshSubscriber implements Subscriber<Void> {

    final WorkoutListPresenter presenter;

    RefreshSubscriber(WorkoutListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(Void aVoid) {
        presenter.loadWorkouts();
    }
}
