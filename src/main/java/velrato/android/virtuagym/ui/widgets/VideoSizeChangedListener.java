/*
 * Keeps the video view's surface sized to the media. On each size change it copies the player's
 * reported size into the view. Only when both dimensions are non-zero does it fix the surface
 * holder to that size and request a new layout.
 */
package velrato.android.virtuagym.ui.widgets;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    private final HackedVideoView videoView;

    VideoSizeChangedListener(final HackedVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is read back from the player rather than taken from the width and height
        // arguments.
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();

        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);
            videoView.requestLayout();
        }
    }


}
