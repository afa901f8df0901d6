/*
 * Frame tap handler VideoLoadListener sets when a YouTube activity's still image fails; each tap
 * toggles the video.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class PauseClickListener implements View.OnClickListener {

    final VideoLoadListener ref;

    PauseClickListener(VideoLoadListener ref) {
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        ref.player.toggleVideo();
    }
}
