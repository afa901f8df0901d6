/*
 * Forwards every click on the view it is attached to to the player's onPlayerViewClicked, without
 * passing the view.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class ActivityPlayerClickListener implements View.OnClickListener {
    final ActivityPlayer player;

    ActivityPlayerClickListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.onPlayerViewClicked();
    }
}
