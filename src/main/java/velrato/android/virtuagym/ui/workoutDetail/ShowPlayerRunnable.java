/*
 * Puts the workout player into the activity's content container and adds the transaction to the
 * back stack under the player's class name, so Back pops it and restores the previous content.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

class ShowPlayerRunnable implements Runnable {
    final WorkoutDetail detail;
    final WorkoutPlayer player;

    ShowPlayerRunnable(WorkoutDetail that, WorkoutPlayer where) {
        detail = that;
        player = where;
    }

    @Override
    public void run() {
        // Must run while the activity is attached and before its state is saved, because commit
        // throws IllegalStateException after onSaveInstanceState.
        detail.getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, player)
                .addToBackStack(player.getClass().getSimpleName())
                .commit();
    }
}
