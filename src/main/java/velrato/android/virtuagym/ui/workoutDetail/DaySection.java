package velrato.android.virtuagym.ui.workoutDetail;

/**
 * A "Day n" divider of the workout detail list. position is the 1-based cursor row where the day
 * starts; listPosition is its place in the list once earlier sections are counted in.
 */
class DaySection {
    final int position;
    private final int day;
    int listPosition;

    DaySection(int position, int day) {
        this.position = position;
        this.day = day;
    }

    /**
     * The 1-based day number.
     */
    public int getDay() {
        return day;
    }
}
