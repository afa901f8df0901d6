/*
 * Base class for database work exposed as RxJava Observables: a subclass supplies query() to
 * compute a result and emit() to deliver it. asObservable wraps the instance in a QueryAction, so
 * each subscription runs query() then emit() on the io scheduler. The SQLiteDatabase is taken from
 * the component holder when the instance is built, and subclasses share it.
 */
package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.ComponentHolder;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class DatabaseQuery<Result> {

    /**
     * Resolved at construction, so the component must be set up before any query object is
     * created.
     */
    private SQLiteDatabase database = ComponentHolder.getComponent().getDatabase();

    protected abstract Result query();
    protected abstract void emit(Result result, Subscriber<? super Result> subscriber);

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Observable<Result> asObservable() {
        // both subscription and delivery happen on the io scheduler
        return Observable
                .create(new QueryAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    protected SQLiteDatabase database() {
        return database;
    }

    /**
     * execute and observe both return a new Observable from asObservable, and no database work
     * runs until something subscribes.
     */
    public Observable<Result> execute() {
        return asObservable();
    }

    public Observable<Result> observe() {
        return asObservable();
    }

    protected String[] toWhereArgs(long id) {
        return toIdArgs(id);
    }

    protected String toSelectionClause(String condition) {
        return toWhereClause(condition);
    }

    protected String[] toIdArgs(long id) {
        return new String[] {String.valueOf(id)};
    }

    /**
     * For example, condition "_id" gives "_id = ?", which pairs with toIdArgs(7) giving {"7"}.
     */
    protected String toWhereClause(String condition) {
        return String.format("%s = ?", condition);
    }
}
