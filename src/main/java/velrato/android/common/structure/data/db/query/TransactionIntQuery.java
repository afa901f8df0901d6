/*
 * Runs a subclass's count() inside a database transaction and emits the returned int as the
 * query's single result.
 */
package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import rx.Subscriber;

public abstract class TransactionIntQuery extends DatabaseQuery<Integer> {

    /**
     * Superclass fields are initialised first, so getDatabase() is already set when this field is
     * assigned.
     */
    private final SQLiteDatabase database = getDatabase();

    protected abstract int count();

    @Override
    protected void emit(Integer integer, Subscriber<? super Integer> subscriber) {
        emitCount(integer, subscriber);
    }

    @Override
    protected Integer query() {
        return executeInTransaction();
    }

    protected Integer executeInTransaction() {
        database.beginTransaction();
        try {
            final int count = count();
            // The transaction is marked successful only after count() returns; if count() throws,
            // endTransaction in finally ends it without that mark.
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    protected void emitCount(Integer count, Subscriber<? super Integer> subscriber) {
        subscriber.onNext(count);
    }
}
