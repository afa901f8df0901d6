package velrato.android.virtuagym.ui.widgets;

import android.media.MediaPlayer;

/**
 * Runs when the player is ready: records size and duration, applies any pending seek, then starts
 * playback or shows the controls.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    private final HackedVideoView videoView;

    VideoPreparedListener(final HackedVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.videoView.currentState = 2;
        int duration = mp.getDuration();
        // getDuration returns -1 when no duration is available, and then the previous duration is
        // kept.
        if (duration != -1) {
            this.videoView.setDuration(duration);
        }
        this.videoView.canPause = this.videoView.canSeekBack = this.videoView.canSeekForward = true;

        if (this.videoView.onPreparedListener != null) {
            this.videoView.onPreparedListener.onPrepared(this.videoView.mediaPlayer);
        }
        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.setEnabled(true);
        }
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();

        // The pending seek is read once and reused below to decide whether to show the controls.
        // Zero means none was requested.
        int seekToPosition = this.videoView.seekWhenPrepared;
        if (seekToPosition != 0) {
            this.videoView.seekTo(seekToPosition);
        }
        // setFixedSize only happens with a known size. Otherwise playback may start now and the
        // size arrives later.
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            this.videoView.getHolder().setFixedSize(this.videoView.videoWidth, this.videoView.videoHeight);

            if (this.videoView.surfaceWidth == this.videoView.videoWidth && this.videoView.surfaceHeight == this.videoView
                    .videoHeight) {
                // We didn't actually change the size (it was already at the size
                // we need), so we won't get a "surface changed" callback, so
                // start the video here instead of in the callback.
                if (this.videoView.targetState == 3) {
                    this.videoView.start();
                    if (this.videoView.mediaController != null) {
                        this.videoView.mediaController.show();
                    }
                } else if (!this.videoView.isPlaying() && (seekToPosition != 0 || this.videoView.getCurrentPosition() > 0)) {
                    if (this.videoView.mediaController != null) {
                        // Show the media controls when we're paused into a video and make 'em stick.
                        this.videoView.mediaController.show(0);
                    }
                }
            }
        } else {
            // We don't know the video size yet, but should start anyway.
            // The video size might be reported to us later.
            if (this.videoView.targetState == 3) {
                this.videoView.start();
            }
        }
    }
}
