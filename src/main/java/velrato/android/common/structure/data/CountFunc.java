package velrato.android.common.structure.data;

import rx.b.k;

class CountFunc implements k {

	final CountObservable observable;

	CountFunc(CountObservable observable) {
		this.observable = observable;
	}

	/**
	 * Ignores its arguments and returns the current list size.
	 */
	@Override
	public Integer b(Object... args) {
		return observable.items.size();
	}

}
