package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * The selected row was chosen again: its select animation plays once more.
 */
class ReselectRunnable extends SelectRunnable {

    ReselectRunnable(ActivityStatistics statistics, int position) {
        super(statistics, position);
    }
}
