/*
 * Forwards the MediaPlayer completion event to the player's onVideoCompleted, ignoring which
 * MediaPlayer fired it.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final ActivityPlayer player;

    VideoCompletionListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.onVideoCompleted();
    }
}
