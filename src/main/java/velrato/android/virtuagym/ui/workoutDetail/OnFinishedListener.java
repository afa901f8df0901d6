/*
 * No-argument callback that DeleteWorkoutTask fires once its background work has ended.
 */
package velrato.android.virtuagym.ui.workoutDetail;

public interface OnFinishedListener {
    void onFinished();
}
