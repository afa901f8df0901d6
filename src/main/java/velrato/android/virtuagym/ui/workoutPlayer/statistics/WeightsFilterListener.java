/*
 * Maps the spinner positions of an activity that uses weights to strength graph filters: 0
 * heaviest weight, 1 total weight, any other position total reps.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * activity_statistics_strength_uses_weights_filters: heaviest weight, total weight, total reps.
 */
class WeightsFilterListener extends FilterSelectionListener {

    WeightsFilterListener(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    int getFilter(int position) {
        // These spinner positions do not match the constant values, so they are translated here
        // rather than passed through.
        switch (position) {
            case 0:
                return StrengthGraphAdapter.HEAVIEST_WEIGHT;
            case 1:
                return StrengthGraphAdapter.TOTAL_WEIGHT;
            default:
                return StrengthGraphAdapter.TOTAL_REPS;
        }
    }
}
