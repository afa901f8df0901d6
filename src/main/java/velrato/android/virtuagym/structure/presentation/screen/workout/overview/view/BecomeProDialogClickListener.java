/*
 * Sends a press on any button of the dialog to the fragment's listener, switching content to
 * BecomeProFragment with WorkoutOverviewFragment as second argument.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.DialogInterface;

import velrato.android.virtuagym.ui.BecomeProFragment;

class BecomeProDialogClickListener implements DialogInterface.OnClickListener {
    final WorkoutListFragmentMine fragment;

    BecomeProDialogClickListener(WorkoutListFragmentMine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every button behaves the same.
        this.fragment.listener.switchContent(BecomeProFragment.class, WorkoutOverviewFragment.class, null, true, false);
    }
}
