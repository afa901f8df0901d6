package velrato.android.common.structure.data;

import rx.Subscriber;
import rx.b.b_2;

class CountAction implements b_2<Integer> {

	final CountObservable observable;
	final Subscriber subscriber;

	CountAction(CountObservable observable, Subscriber subscriber) {
		this.observable = observable;
		this.subscriber = subscriber;
	}

	/**
	 * Forwards the list size, read at this moment, to the subscriber.
	 */
	@Override
	public void a(Integer integer) {
		subscriber.onNext(observable.items.size());
	}
}
