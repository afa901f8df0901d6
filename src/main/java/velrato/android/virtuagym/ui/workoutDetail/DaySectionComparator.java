package velrato.android.virtuagym.ui.workoutDetail;

import java.util.Comparator;

/**
 * Orders day sections by the cursor row where they start.
 */
class DaySectionComparator implements Comparator<DaySection> {
    final WorkoutDetailAdapter adapter;

    DaySectionComparator(WorkoutDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(DaySection lhs, DaySection rhs) {
        return lhs.position < rhs.position ? -1 : (lhs.position == rhs.position ? 0 : 1);
    }
}
