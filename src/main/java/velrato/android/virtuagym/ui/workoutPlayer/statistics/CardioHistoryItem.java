/*
 * Builds one cardio history row from the cursor's current row. The timestamp becomes a
 * day-of-month string and a localized full month name. Duration, distance and speed are copied
 * into public fields, which the cardio view holder formats.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.structure.data.db.CursorHelper;

class CardioHistoryItem implements HistoryItem {
    public int duration;
    public float distance;
    public float speed;
    private String day;
    private String month;

    public CardioHistoryItem(Cursor cursor) {
        load(cursor);
    }

    public void load(Cursor cursor) {
        long timeStamp = CursorHelper.getLong(cursor, "timestamp");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // The "MMMM" pattern gives the full month name in the device locale, so a March timestamp
        // reads "March" in English.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        month = dateFormat.format(calendar.getTime());

        duration = cursor.getInt(cursor.getColumnIndex("duration"));
        distance = cursor.getFloat(cursor.getColumnIndex("distance"));
        speed = cursor.getFloat(cursor.getColumnIndex("speed"));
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
