package velrato.android.common.structure.data;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.b.f;
import rx.schedulers.Schedulers;

public class CountObservable<Type extends Observable<Number>> implements Observable.OnSubscribe<Number> {

	/**
	 * Held by reference; the emitted number is items.size() when it is delivered, so later list
	 * changes count.
	 */
	List<Type> items;

	public CountObservable(List<Type> items) {
		this.items = items;
	}

	@Override
	public void call(Subscriber<? super Number> subscriber) {
		CountFunc countFunc = new CountFunc(this);
		CountAction action = new CountAction(this, subscriber);
		f onError = d_2.a();

		// The list size is delivered, not any value the observables emit.
		Observable.a(items, countFunc).b(Schedulers.io()).a(Schedulers.io()).a(action, onError);
	}
}
