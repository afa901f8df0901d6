/*
 * Base RecyclerView adapter over a Cursor. Item count, stable ids and typed items all come from
 * the current cursor. setCursor swaps that cursor, substitutes the shared empty cursor for null,
 * and looks up the _id column again.
 */
package velrato.android.virtuagym.ui.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.db.CursorParseable;
import velrato.android.virtuagym.db.CursorParsers;

public abstract class CursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The shared empty cursor, with only an _id column, is used in place of null, so getItemCount
     * gives 0 without any null checks.
     */
    protected static final Cursor emptyCursor = new MatrixCursor(new String[]{"_id"});
    protected Cursor cursor = emptyCursor;
    protected int idColumnIndex = 0;

    public CursorAdapter() {
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.cursor.getCount();
    }

    public <T extends CursorParseable> T getItemAt(Class<T> type, int position) {
        // ItemFactory creates a new instance of type through its no-arg constructor, and
        // CursorParsers fills it from the row. A reflection failure is printed and gives null, as
        // does a position the cursor cannot reach.
        if (this.cursor.moveToPosition(position)) {
            try {
                return (T) CursorParsers.parse((CursorParseable) new ItemFactory(this, type).create(), this.cursor);
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // When there is no _id column, getColumnIndex gives -1 and the position itself becomes the
        // stable id.
        if (this.idColumnIndex == -1) {
            return position;
        }
        this.cursor.moveToPosition(position);
        return this.cursor.getLong(this.idColumnIndex);
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor == null ? emptyCursor : cursor;
        this.idColumnIndex = this.cursor.getColumnIndex("_id");
        notifyDataSetChanged();
    }
}
