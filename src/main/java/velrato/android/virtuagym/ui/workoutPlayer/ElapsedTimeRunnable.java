/*
 * Refreshes the player's elapsed time, then reposts itself on the player's handler one second
 * later, repeating until it is removed from that handler.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

class ElapsedTimeRunnable implements Runnable {

    final ActivityPlayer player;

    ElapsedTimeRunnable(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.updateElapsedTime();
        player.handler.postDelayed(this, 1000);
    }

}
