/*
 * Shows the workout_edit tooltip for EditWorkout, skipping it once the fragment is no longer added
 * to its activity.
 */
package velrato.android.virtuagym.ui;

class EditWorkoutRunnable implements Runnable {
    final EditWorkout workout;

    EditWorkoutRunnable(EditWorkout editWorkout) {
        this.workout = editWorkout;
    }

    @Override
    public void run() {
        if (workout.isAdded()) {
            workout.tooltipManager.showFor(workout, "workout_edit");
        }
    }
}
