/*
 * Maps strength spinner positions to graph filters: position 1 gives most reps in a set, and any
 * other position gives total reps.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * activity_statistics_strength_filters: total reps, most reps in a set.
 */
class StrengthFilterListener extends FilterSelectionListener {

    StrengthFilterListener(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    int getFilter(int position) {
        return position == 1 ? StrengthGraphAdapter.MOST_REPS : StrengthGraphAdapter.TOTAL_REPS;
    }
}
