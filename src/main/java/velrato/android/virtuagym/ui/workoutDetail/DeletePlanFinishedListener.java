/*
 * Runs from DeleteWorkoutTask's main-thread completion and passes the event to the WorkoutDetail
 * held by the click listener that started the task.
 */
package velrato.android.virtuagym.ui.workoutDetail;

class DeletePlanFinishedListener implements OnFinishedListener {
    final DeletePlanClickListener parent;

    DeletePlanFinishedListener(DeletePlanClickListener that) {
        parent = that;
    }

    @Override
    public void onFinished() {
        parent.detail.onPlanDeleted();
    }
}
