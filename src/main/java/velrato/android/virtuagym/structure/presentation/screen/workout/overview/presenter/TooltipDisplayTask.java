/*
 * Delayed Runnable that asks the overview presenter's tooltip controller to show the workout_list
 * tooltips, with the presenter as their provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

class TooltipDisplayTask implements Runnable {

    final WorkoutOverviewPresenter presenter;

    TooltipDisplayTask(WorkoutOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // detachView nulls tooltipController, so a task still pending after detach does nothing.
        if (presenter.tooltipController != null) {
            presenter.tooltipController.showFor(presenter, "workout_list");
        }
    }
}
