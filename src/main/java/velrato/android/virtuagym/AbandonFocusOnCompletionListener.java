/*
 * Gives up audio focus when a MediaPlayer finishes playing. onCompletion passes the stored focus
 * listener to AudioManager.abandonAudioFocus, and that listener identifies which focus request is
 * released.
 */
package velrato.android.virtuagym;

import android.media.AudioManager;
import android.media.MediaPlayer;

final class AbandonFocusOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioManager audioManager;
    final AudioManager.OnAudioFocusChangeListener focusListener;

    AbandonFocusOnCompletionListener(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusListener) {
        this.audioManager = audioManager;
        this.focusListener = focusListener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        audioManager.abandonAudioFocus(focusListener);
    }
}
