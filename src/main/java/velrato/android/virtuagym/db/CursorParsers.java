/*
 * Calls fromCursor on a prototype instance and casts the result back to the prototype's type.
 */
package velrato.android.virtuagym.db;

import android.database.Cursor;

public class CursorParsers {
    public static <O extends CursorParseable> O parse(O o, Cursor cursor) {
        return (O) o.fromCursor(cursor);
    }
}
