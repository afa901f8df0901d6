package velrato.android.common.structure.data.db;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by column name. A missing column throws
 * IllegalArgumentException; an SQL NULL reads as null for strings and blobs, and as 0 / false
 * for numbers and booleans.
 */
public class CursorHelper {

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Booleans are stored as 1 or 0; only 1 reads as true.
     */
    public static boolean getBoolean(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
    }

    public static byte[] getBlob(Cursor cursor, String column) {
        return cursor.getBlob(cursor.getColumnIndexOrThrow(column));
    }
}
