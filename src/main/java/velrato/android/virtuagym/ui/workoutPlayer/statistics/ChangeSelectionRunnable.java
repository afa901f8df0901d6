package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * Deselects the previous row (if it still has a view) and selects the new one.
 */
class ChangeSelectionRunnable extends SelectRunnable {

    final ListItemViewHolder previous;

    ChangeSelectionRunnable(ActivityStatistics statistics, int position, ListItemViewHolder previous) {
        super(statistics, position);
        this.previous = previous;
    }

    @Override
    public void run() {
        if (previous != null) {
            previous.animateOut();
        }
        super.run();
    }
}
