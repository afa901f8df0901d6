/*
 * Runs the SQL text of a Query as a raw query on the shared database and passes the resulting
 * Cursor to the subscriber through the DatabaseQuery hooks.
 */
package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import velrato.android.common.structure.data.db.Query;

import rx.Subscriber;

public class CursorQuery extends DatabaseQuery<Cursor> {

    private Query source;

    public CursorQuery(Query source) {
        this.source = source;
    }

    @Override
    protected Cursor query() {
        return queryCursor();
    }

    @Override
    protected void emit(Cursor cursor, Subscriber<? super Cursor> subscriber) {
        emitCursor(cursor, subscriber);
    }

    protected Cursor queryCursor() {
        // No selection arguments are bound, so the SQL from source must be complete as given.
        return getDatabase().rawQuery(source.getSql(), null);
    }

    protected void emitCursor(Cursor cursor, Subscriber<? super Cursor> subscriber) {
        // The subscriber receives the open cursor, and this method makes no onCompleted call.
        if (cursor.getCount() >= 0) {
            subscriber.onNext(cursor);
        } else {
            subscriber.onError((Throwable) null);
        }
    }
}
