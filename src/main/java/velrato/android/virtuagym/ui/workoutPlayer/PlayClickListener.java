/*
 * Frame tap handler VideoLoadListener sets once a YouTube activity's still image loads; each tap
 * toggles the video.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final VideoLoadListener ref;

    PlayClickListener(VideoLoadListener ref) {
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        ref.player.toggleVideo();
    }
}
