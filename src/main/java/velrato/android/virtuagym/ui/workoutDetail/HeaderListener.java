package velrato.android.virtuagym.ui.workoutDetail;

/**
 * Told when a day is picked in the workout detail header.
 */
interface HeaderListener {
    void onDaySelected(int day);
}
