/*
 * Floating button handler that first clears the button flag in preferences. For plans of type 1 it
 * then opens the button menu; for any other type it starts the workout directly.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final WorkoutDetail detail;

    FabClickListener(WorkoutDetail what) {
        detail = what;
    }

    @Override
    public void onClick(View view) {
        // Written before the branch so the flag is cleared on both paths.
        detail.preferences.putBoolean("workout_detail_fab", false);
        if (detail.planType == 1) {
            detail.fabMenu.open(true);
        } else {
            detail.startWorkout();
        }
    }
}
