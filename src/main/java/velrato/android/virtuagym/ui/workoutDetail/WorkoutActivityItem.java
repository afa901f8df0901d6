/*
 * Snapshot of one cursor row, read once in the constructor. Each column is found by name with
 * getColumnIndexOrThrow, so a missing column throws IllegalArgumentException rather than reading
 * the wrong index. The caller must move the cursor onto a row first.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.database.Cursor;

import velrato.android.virtuagym.ByteArrayConverter;

/**
 * One activity row of a plan, read from the current row of VelratoDatabaseHelper.listActivitiesForPlan.
 */
class WorkoutActivityItem {
    final int activityId;
    final int activityDefinitionId;
    final String title;
    final String thumbnail;
    final int type;
    final long steps;
    final long duration;
    private final boolean pro;
    private final int[] reps;

    WorkoutActivityItem(Cursor cursor) {
        activityId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        activityDefinitionId = cursor.getInt(cursor.getColumnIndexOrThrow("actdefid"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        type = cursor.getInt(cursor.getColumnIndexOrThrow("activitytype"));
        steps = cursor.getLong(cursor.getColumnIndexOrThrow("steps"));
        duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        // pro is true only for a stored 1; 0 or any other number means not pro.
        pro = cursor.getInt(cursor.getColumnIndexOrThrow("pro")) == 1;
        // The reps blob is converted by ByteArrayConverter. getReps returns this same array, not a
        // copy.
        reps = ByteArrayConverter.toIntArray(cursor.getBlob(cursor.getColumnIndexOrThrow("reps")));
    }

    public boolean isPro() {
        return pro;
    }

    public int[] getReps() {
        return reps;
    }
}
