/*
 * Registers itself as the parent's prepared listener and as a surface callback, so it sees
 * preparation and surface changes. onPrepared stores the player, attaches a
 * VideoSizeChangedListener and passes the call on to the VideoPreparedListener. start, pause and
 * seekTo update the state fields alongside the parent calls, and a seek before preparation waits
 * in seekWhenPrepared. surfaceDestroyed resets the state to idle and drops the player.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * A VideoView that fills the size its layout gives it instead of letterboxing, and keeps its own
 * record of the player state (see VideoPreparedListener and VideoSizeChangedListener). States:
 * 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused.
 */
public class HackedVideoView extends VideoView implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

    MediaPlayer mediaPlayer;
    MediaController mediaController;
    MediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * Holds the state codes from the class comment; setVideoURI, start, pause and surfaceDestroyed
     * change it.
     */
    int currentState = 0;
    /**
     * The state the caller asked for. It records start or pause even before preparation lets
     * currentState follow.
     */
    int targetState = 0;
    int videoWidth;
    int videoHeight;
    int surfaceWidth;
    int surfaceHeight;
    /**
     * A pending seek position in ms, set only while the video isn't prepared. 0 means none.
     */
    int seekWhenPrepared;
    boolean canPause;
    boolean canSeekBack;
    boolean canSeekForward;
    /**
     * Starts at -1, and setVideoURI resets it to -1, so getDuration returns -1 until setDuration
     * supplies a value.
     */
    private int duration = -1;

    private final MediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);

    public HackedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses super because the override below only stores the listener; this view is what the
        // parent actually calls.
        super.setOnPreparedListener(this);
        getHolder().addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY, and the video size only for
        // UNSPECIFIED. The view therefore takes its layout's size rather than the video's aspect
        // ratio, and videoWidth and videoHeight are 0 until set.
        setMeasuredDimension(getDefaultSize(videoWidth, widthMeasureSpec), getDefaultSize(videoHeight, heightMeasureSpec));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        mp.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        // The player is stored before the delegate runs, so the delegate can read it from this
        // view.
        preparedListener.onPrepared(mp);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        // Only stored in the field; the parent keeps this view as its prepared listener.
        onPreparedListener = l;
    }

    @Override
    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
        mediaController = controller;
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Marks the view as preparing and clears any pending seek and any known duration before
        // the parent starts loading the new URI.
        currentState = 1;
        seekWhenPrepared = 0;
        duration = -1;
        super.setVideoURI(uri);
    }

    void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void start() {
        targetState = 3;
        super.start();
        // The state moves only when prepared (2 or above). For example, start while preparing
        // leaves currentState at 1 and sets targetState to 3.
        if (currentState >= 2) {
            currentState = 3;
        }
    }

    @Override
    public void pause() {
        targetState = 4;
        super.pause();
        if (currentState >= 2) {
            currentState = 4;
        }
    }

    @Override
    public void seekTo(int msec) {
        // Before preparation (state 0 or 1) the position is kept instead of seeking. For example,
        // seekTo(5000) while preparing stores 5000 and calls nothing on the parent.
        if (currentState >= 2) {
            super.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean canPause() {
        return canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForward;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Without a surface the view counts as idle and drops its player reference.
        currentState = 0;
        mediaPlayer = null;
    }
}
