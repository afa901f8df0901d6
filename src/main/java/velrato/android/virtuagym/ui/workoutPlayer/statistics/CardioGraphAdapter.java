/*
 * Builds cardio history bars from cursor rows. Each entry reads its fields through the cardio
 * history item and, by filter, picks duration, distance or speed together with a matching label.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.text.format.DateUtils;

/**
 * Cardio history graph; filters as in activity_statistics_cardio_filters: 0 duration, 1 distance,
 * 2 speed.
 */
class CardioGraphAdapter extends HistoryGraphAdapter {

    @Override
    GraphEntry createEntry(Cursor cursor) {
        return new Entry(cursor);
    }

    static class Entry extends CardioHistoryItem implements GraphEntry {

        Entry(Cursor cursor) {
            super(cursor);
        }

        @Override
        public float getValue(int filter) {
            // Any filter other than 1 or 2 falls back to duration, so an unknown value still draws
            // a bar.
            switch (filter) {
                case 1:
                    return distance;
                case 2:
                    return speed;
                default:
                    return duration;
            }
        }

        @Override
        public String getLabel(int filter) {
            switch (filter) {
                case 1:
                    // One decimal in the default locale, e.g. 5.25 shows as "5.3".
                    return String.format("%.1f", distance);
                case 2:
                    return String.format("%.1f", speed);
                default:
                    // formatElapsedTime reads the value as seconds, e.g. 125 gives "02:05".
                    return DateUtils.formatElapsedTime(duration);
            }
        }
    }
}
