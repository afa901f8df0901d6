/*
 * Passes cardio spinner positions straight through as graph filters, since the cardio adapter
 * numbers its filters in spinner order.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

class CardioFilterListener extends FilterSelectionListener {

    CardioFilterListener(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    int getFilter(int position) {
        return position;
    }
}
