/*
 * Types that build a new instance of their own kind from a Cursor row.
 */
package velrato.android.virtuagym.db;

import android.database.Cursor;

public interface CursorParseable<O extends CursorParseable> {
    public O fromCursor(Cursor c);
}
