/*
 * Holds one row of an activity-definition cursor as plain fields. The constructor reads every
 * column once, so moving the cursor later does not change the item.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;

class ActivityBrowserItem {
    final ActivityBrowserAdapter adapter;

    public long actionDefinitionId;
    public String thumbnail;
    public String primaryMuscle;
    public String name;
    public int activityType;
    /**
     * Kept private as the raw column value; callers read it through isPro.
     */
    private int pro;

    public ActivityBrowserItem(ActivityBrowserAdapter adapter, Cursor cursor) {
        this.adapter = adapter;
        bindCursor(cursor);
    }

    /**
     * Precondition: the cursor is positioned on a valid row that holds all six named columns.
     */
    private void bindCursor(Cursor cursor) {
        actionDefinitionId = getLongColumn(cursor, "actdefid");
        thumbnail = getStringColumn(cursor, "thumbnail");
        primaryMuscle = getStringColumn(cursor, "musc_prim");
        name = getStringColumn(cursor, "name");
        activityType = getIntColumn(cursor, "activitytype");
        pro = getIntColumn(cursor, "pro");
    }

    /**
     * Only the exact value 1 counts as pro; 0, 2 or any other number gives false.
     */
    public boolean isPro() {
        return pro == 1;
    }

    private long getLongColumn(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    private String getStringColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    private int getIntColumn(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }
}
