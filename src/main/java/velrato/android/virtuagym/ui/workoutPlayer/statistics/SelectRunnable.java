/*
 * Marks a list row as selected in the adapter and, if the row is on screen, plays its select
 * animation.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * Selects a list row and plays its select animation.
 */
class SelectRunnable implements Runnable {

    final ActivityStatistics statistics;
    final int position;

    SelectRunnable(ActivityStatistics statistics, int position) {
        this.statistics = statistics;
        this.position = position;
    }

    @Override
    public void run() {
        // The list is null once the screen's view is gone, so a runnable that fires late does
        // nothing.
        if (statistics.mList == null) {
            return;
        }
        // The adapter state changes first, so rows bound later also draw as selected.
        statistics.listAdapter.setSelectedPosition(position);
        ListItemViewHolder holder = (ListItemViewHolder) statistics.mList.findViewHolderForAdapterPosition(position);
        // The holder is null for a row that is not laid out; then only the adapter state changes
        // and no animation plays.
        if (holder != null) {
            holder.animateIn();
        }
    }
}
