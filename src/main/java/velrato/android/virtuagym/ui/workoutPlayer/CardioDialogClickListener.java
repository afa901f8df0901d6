/*
 * Applies the cardio edit dialog's values to the player's current activity, then saves it,
 * refreshes the player's values and info, closes the dialog and posts a PlayerReferenceHolder on
 * the bus so subscribers such as ActivityStatistics reload.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.DialogInterface;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.ui.widgets.EditCardioDialogFragment;

class CardioDialogClickListener implements DialogInterface.OnClickListener {

    final ActivityPlayer instance;
    final EditCardioDialogFragment dialog;

    CardioDialogClickListener(ActivityPlayer instance, EditCardioDialogFragment dialog) {
        this.instance = instance;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog value is cast to whole seconds, and the remaining seconds are reset to the
        // full new duration.
        instance.currentActivity.duration = (int) dialog.getDuration();
        instance.currentActivity.remainingSeconds = instance.currentActivity.duration;
        // Speed and distance are only taken when the activity has distance; otherwise both are
        // stored as 0, whatever the dialog holds.
        instance.currentActivity.speed = instance.currentActivity.hasDistance ? dialog.getSpeed() : 0;
        instance.currentActivity.distance = instance.currentActivity.hasDistance ? dialog.getDistance() : 0;
        instance.currentActivity.kcal = dialog.getCalories();
        instance.saveActivity(instance.currentActivity, false);
        instance.updateValues(instance.currentActivity);
        instance.updateInfo(instance.currentActivity);
        dialog.dismiss();
        BusProvider.getInstance().post(new PlayerReferenceHolder(instance));
    }
}
