package velrato.android.virtuagym.ui.workoutPlayer.statistics;

/**
 * One history row as shown in the date circle of a card and under a graph bar.
 */
interface HistoryItem {
    String getDay();

    String getMonth();
}
