/*
 * Runs when the video is prepared: it logs the duration, sets the video to loop, and calls
 * updateFrameClick(false).
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import velrato.android.virtuagym.Virtuagym;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final ActivityPlayer player;

    VideoPreparedListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.d("ActivityPlayer", "onPrepared: " + mediaPlayer.getDuration() + "ms");
        mediaPlayer.setLooping(true);
        player.updateFrameClick(false);

        // The start-up steps run only while the player is not ready. They hide the loading view,
        // play a tick-tock for non-YouTube activities, and for timed activities stop the countdown
        // before starting it, so it always starts from a stopped state.
        if (!player.ready) {
            player.loader.setVisibility(View.GONE);
            if (!player.currentActivity.hasYoutube()) {
                Virtuagym.playTickTock();
            }
            if (player.currentActivity.isTimed()) {
                player.stopCountdown();
                player.startCountdown();
            }
        }
    }
}
