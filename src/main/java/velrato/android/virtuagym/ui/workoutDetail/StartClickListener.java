/*
 * Button handler that starts the shown workout through WorkoutDetail.startWorkout. The floating
 * button makes the same call for plan types other than 1.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final WorkoutDetail detail;

    StartClickListener(WorkoutDetail what) {
        detail = what;
    }

    @Override
    public void onClick(View view) {
        detail.startWorkout();
    }
}
