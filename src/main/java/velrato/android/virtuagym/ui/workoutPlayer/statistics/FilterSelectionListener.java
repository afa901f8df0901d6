package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the graph for the filter chosen in the spinner.
 */
abstract class FilterSelectionListener implements AdapterView.OnItemSelectedListener {

    final ActivityStatistics statistics;

    FilterSelectionListener(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (statistics.graphAdapter != null) {
            statistics.graphAdapter.setFilter(getFilter(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * @return The graph filter for a spinner position
     */
    abstract int getFilter(int position);
}
