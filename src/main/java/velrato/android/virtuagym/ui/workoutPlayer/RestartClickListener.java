/*
 * Frame tap handler VideoLoadListener sets while the player has not started; each tap calls
 * startPlayer.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class RestartClickListener implements View.OnClickListener {

    final VideoLoadListener ref;

    RestartClickListener(VideoLoadListener ref) {
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        ref.player.startPlayer();
    }
}
