/*
 * Skip handler of the set edit dialog: instead of editing, it removes the set at the position
 * fixed at construction from the current activity, then saves with the flag true, refreshes the
 * player, dismisses the dialog and posts PlayerReferenceHolderTwo just as SetDialogClickListener
 * does.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.DialogInterface;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.ui.widgets.EditSetDialogFragment;

class SetSkipClickListener implements DialogInterface.OnClickListener {

    final ActivityPlayer instance;
    final int position;
    final EditSetDialogFragment dialog;

    SetSkipClickListener(ActivityPlayer instance, int position, EditSetDialogFragment dialog) {
        this.instance = instance;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        instance.currentActivity.removeSet(position);
        instance.saveActivity(instance.currentActivity, true);
        instance.updateValues(instance.currentActivity);
        instance.updateInfo(instance.currentActivity);
        dialog.dismiss();
        BusProvider.getInstance().post(new PlayerReferenceHolderTwo(instance));
    }
}
