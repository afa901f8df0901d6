package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * One bar of the history graph. The value and its label depend on the selected filter.
 */
interface GraphEntry extends HistoryItem {
    float getValue(int filter);

    String getLabel(int filter);
}
