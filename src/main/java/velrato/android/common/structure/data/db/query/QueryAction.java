/*
 * Adapts a DatabaseQuery to Observable.OnSubscribe: on each subscription it runs query() and
 * passes the result and the subscriber to emit().
 */
package velrato.android.common.structure.data.db.query;

import rx.Observable;
import rx.Subscriber;

class QueryAction implements Observable.OnSubscribe {

    final DatabaseQuery query;

    QueryAction(DatabaseQuery query) {
        this.query = query;
    }

    @Override
    public void call(Object o) {
        subscribeTo((Subscriber) o);
    }

    public void subscribeTo(Subscriber subscriber) {
        // Runs synchronously on the subscribing thread.
        Object result = query.query();
        query.emit(result, subscriber);
    }
}
