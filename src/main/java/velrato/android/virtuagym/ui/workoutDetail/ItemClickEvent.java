package velrato.android.virtuagym.ui.workoutDetail;

/**
 * Posted on the bus when an activity row of the workout detail is tapped.
 */
class ItemClickEvent {
    private final int exerciseId;
    private final int activityDefinitionId;

    ItemClickEvent(int exerciseId, int activityDefinitionId) {
        this.exerciseId = exerciseId;
        this.activityDefinitionId = activityDefinitionId;
    }

    /**
     * The activity instance (actinst _id) of the row.
     */
    public int getExerciseId() {
        return exerciseId;
    }

    public int getActivityDefinitionId() {
        return activityDefinitionId;
    }
}
