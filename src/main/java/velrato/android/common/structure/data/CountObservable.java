/*
 * Emits the number of sources the list holds to each subscriber, once per zipped round of values,
 * or a single 0 when the list is empty.
 */
package velrato.android.common.structure.data;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CountObservable<Type extends Observable<Number>> implements Observable.OnSubscribe<Number> {

	List<Type> items;

	public CountObservable(List<Type> items) {
		this.items = items;
	}

	@Override
	public void call(Subscriber<? super Number> subscriber) {
		// zip over no observables completes without a value, so an empty list counts 0 here.
		if (items.isEmpty()) {
			subscriber.onNext(0);
			return;
		}
		CountFunc countFunc = new CountFunc(this);
		CountAction action = new CountAction(this, subscriber);
		Action1<Throwable> onError = new Action1<Throwable>() {
			@Override
			public void call(Throwable e) {
				subscriber.onError(e);
			}
		};

		// Zip emits once per round in which every source has a value, so three sources each
		// emitting twice yield the value 3 twice; subscription and delivery both run on the io
		// scheduler.
		Observable.zip(items, countFunc).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(action, onError);
	}
}
