/*
 * Builds one strength history row from the cursor's current row. The timestamp becomes a
 * day-of-month string and a localized full month name. The reps and weights blobs become arrays
 * for the strength holder, which shows one set line per reps entry.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.ByteArrayConverter;

class StrengthHistoryItem implements HistoryItem {
    public int[] reps;
    public float[] weights;
    private String day;
    private String month;

    public StrengthHistoryItem(Cursor cursor) {
        load(cursor);
    }

    public void load(Cursor cursor) {
        long timeStamp = CursorHelper.getLong(cursor, "timestamp");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // DAY_OF_MONTH is not zero-padded, so the 5th reads "5". The calendar uses the device's
        // default time zone.
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        month = dateFormat.format(calendar.getTime());

        // Both columns are blobs decoded by ByteArrayConverter. The card reads reps directly and
        // allows weights to be null or empty.
        reps = ByteArrayConverter.toIntArray(cursor.getBlob(cursor.getColumnIndex("reps")));
        weights = ByteArrayConverter.toFloatArray(cursor.getBlob(cursor.getColumnIndex("weights")));
    }

    @Override
    public String getDay() {
        return day;
    }

    @Override
    public String getMonth() {
        return month;
    }
}
