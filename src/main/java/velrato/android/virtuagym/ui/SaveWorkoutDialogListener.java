/*
 * Handles OK and Cancel in the save-workout dialog of EditWorkout. A non-empty name shows a toast,
 * starts a background save, closes the dialog and pops the back stack. An empty name sets an error
 * on the name field and leaves the dialog open.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;
import android.widget.Toast;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.SaveWorkoutDialog;
import mobidapt.android.common.util.StringUtils;

class SaveWorkoutDialogListener implements OkCancelListener {

    final EditWorkout workout;

    SaveWorkoutDialogListener(EditWorkout editWorkout) {
        this.workout = editWorkout;
    }

    @Override
    public void onOk(Dialog dialog) {
        SaveWorkoutDialog saveWorkoutDialog = (SaveWorkoutDialog) dialog;
        if (StringUtils.isNotEmpty(saveWorkoutDialog.getNameInput().getText().toString())) {
            // The toast and the navigation below do not wait for SaveWorkoutTask, which runs
            // asynchronously.
            Toast.makeText(workout.getActivity(), R.string.workout_available_custom_plan, Toast.LENGTH_LONG).show();

            // store the workout to the database
            new SaveWorkoutTask(
                    workout.workoutId,
                    saveWorkoutDialog.getNameInput().getText().toString(),
                    saveWorkoutDialog.getDescriptionInput().getText().toString()).execute();

            // The dialog is dismissed before the screen is popped, and the activity is cast to
            // ContentNavigator to pop it.
            dialog.dismiss();
            ((ContentNavigator) workout.getActivity()).popBackStack();
        } else {
            saveWorkoutDialog.getNameInput().setError(workout.getResources().getString(R.string.validate_please_enter_value));
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
