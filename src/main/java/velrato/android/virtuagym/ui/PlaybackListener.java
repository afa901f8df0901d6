package velrato.android.virtuagym.ui;

/**
 * Told by the PauseDialog when the rest period is over or the player should be closed.
 */
public interface PlaybackListener {
    void onPlaybackRestart();

    void onPlayerClosed();
}
