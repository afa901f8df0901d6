/*
 * Frame tap handler VideoLoadListener sets once started with the video file present; each tap
 * toggles the video.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {

    final VideoLoadListener ref;

    ResumeClickListener(VideoLoadListener ref) {
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        ref.player.toggleVideo();
    }
}
