package velrato.android.common.structure.data.db;

import android.database.Cursor;

import mobidapt.android.common.db.CursorUtils;

/**
 * Reads a column of the cursor's current row by column name (the readers of CursorUtils). A
 * missing column throws IllegalArgumentException; an SQL NULL reads as null for strings and blobs,
 * and as 0 / false for numbers and booleans.
 */
public class CursorHelper extends CursorUtils {

    public static byte[] getBlob(Cursor cursor, String column) {
        return cursor.getBlob(cursor.getColumnIndexOrThrow(column));
    }
}
