/*
 * Runs one countdown tick for the player's current activity. It decrements the remaining seconds,
 * redraws the countdown, and then either schedules the next tick or finishes the countdown.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import velrato.android.virtuagym.Virtuagym;

class PlayerTickTask implements Runnable {
    final ActivityPlayer player;
    /**
     * Checked at the start of each run. When true, the tick neither counts down nor schedules
     * another tick.
     */
    boolean cancelled;

    PlayerTickTask(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (!cancelled) {
            player.currentActivity.remainingSeconds--;
            player.updateCountdownView(player.currentActivity);
            if (player.currentActivity.remainingSeconds > 0) {
                player.startCountdown();
                // Sounds are chosen only for activities without a YouTube video, in this priority:
                // spoken warning, final countdown number, first-warning tick-tock, and otherwise a
                // tick-tock whenever updateElapsedTime returns false. That last test calls
                // updateElapsedTime on each such tick.
                if (!player.currentActivity.hasYoutube()) {
                    if (Virtuagym.countdownSoundEnabled && player.currentActivity.isAtWarningMoment()) {
                        player.currentActivity.announceRemaining();
                    } else if (player.currentActivity.needsFinalWarning() && Virtuagym.countdownSoundEnabled) {
                        Virtuagym.playCountdownNumber((long) player.currentActivity.remainingSeconds);
                    } else if (player.currentActivity.needsFirstWarning()) {
                        Virtuagym.playTickTock();
                    } else if (!player.updateElapsedTime()) {
                        Virtuagym.playTickTock();
                    }
                }
            } else {
                // Reached once the decrement brings the count to zero or below, e.g. 1 becomes 0.
                // The countdown then stops, the finish handler runs, and play continues.
                player.stopCountdown();
                player.onCountdownFinished();
                player.continueAfterCountdown();
            }
        }
    }
}
