/*
 * Callback the workout list rows use to report which WorkoutOverviewItem was tapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

interface WorkoutClickListener {
    public void onWorkoutClicked(WorkoutOverviewItem workout);
}
