/*
 * Confirm handler of the set edit dialog: it writes the dialog's reps and weight into the set at
 * the position fixed at construction, saves with the flag true, refreshes the player's info and
 * values, closes the dialog and posts PlayerReferenceHolderTwo so subscribers such as
 * ActivityStatistics reload.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.DialogInterface;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.ui.widgets.EditSetDialogFragment;

class SetDialogClickListener implements DialogInterface.OnClickListener {

    final ActivityPlayer instance;
    final int position;
    final EditSetDialogFragment dialog;

    SetDialogClickListener(ActivityPlayer instance, int position, EditSetDialogFragment dialog) {
        this.instance = instance;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        instance.currentActivity.setRep(position, dialog.getReps(), dialog.getWeight());
        instance.saveActivity(instance.currentActivity, true);
        instance.updateInfo(instance.currentActivity);
        instance.updateValues(instance.currentActivity);
        dialog.dismiss();
        BusProvider.getInstance().post(new PlayerReferenceHolderTwo(instance));
    }
}
