/*
 * Ties a click on one row to its workout: each click passes the stored WorkoutOverviewItem to the
 * listener kept by the row's view holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

class WorkoutItemClickListener implements View.OnClickListener {
    final WorkoutOverviewItem workout;
    final WorkoutListAdapterViewHolder holder;

    WorkoutItemClickListener(WorkoutListAdapterViewHolder holder, WorkoutOverviewItem workout) {
        this.holder = holder;
        this.workout = workout;
    }

    @Override
    public void onClick(View view) {
        // holder.listener is read at click time, not when this object is built.
        holder.listener.onWorkoutClicked(workout);
    }
}
