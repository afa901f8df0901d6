/*
 * Runnable built for one activity row. It posts an ItemClickEvent with the row's ids on the bus
 * from BusProvider.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import velrato.android.virtuagym.BusProvider;

/**
 * Posts an ItemClickEvent for one activity row; WorkoutDetail receives it.
 */
class ItemClickAction implements Runnable {
    final WorkoutDetailItemViewHolder holder;
    final int activityDefinitionId;
    final int activityId;

    ItemClickAction(WorkoutDetailItemViewHolder holder, int activityDefinitionId, int activityId) {
        this.holder = holder;
        this.activityDefinitionId = activityDefinitionId;
        this.activityId = activityId;
    }

    @Override
    public void run() {
        // The arguments are in a different order from the fields: the event's first parameter
        // (exerciseId) gets activityId, and the second gets activityDefinitionId.
        BusProvider.getInstance().post(new ItemClickEvent(activityId, activityDefinitionId));
    }
}
