/*
 * Forwards the number of sources held by a CountObservable to one subscriber each time a zipped
 * value arrives, ignoring the value itself.
 */
package velrato.android.common.structure.data;

import rx.Subscriber;
import rx.functions.Action1;

class CountAction implements Action1<Integer> {

	final CountObservable observable;
	final Subscriber subscriber;

	CountAction(CountObservable observable, Subscriber subscriber) {
		this.observable = observable;
		this.subscriber = subscriber;
	}

	@Override
	public void call(Integer integer) {
		subscriber.onNext(observable.items.size());
	}
}
