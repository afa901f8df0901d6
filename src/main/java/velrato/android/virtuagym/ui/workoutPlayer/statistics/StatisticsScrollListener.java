package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.support.v7.widget.RecyclerView;

/**
 * Once the user scrolls, bars bound for newly shown rows no longer animate their height.
 */
class StatisticsScrollListener extends RecyclerView.OnScrollListener {

    final ActivityStatistics statistics;

    StatisticsScrollListener(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE && statistics.graphAdapter != null) {
            statistics.graphAdapter.animate = false;
        }
    }
}
