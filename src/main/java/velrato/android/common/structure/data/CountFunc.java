/*
 * Zip combiner that ignores the zipped values and returns the current size of the observable's
 * source list.
 */
package velrato.android.common.structure.data;

import rx.functions.FuncN;

class CountFunc implements FuncN {

	final CountObservable observable;

	CountFunc(CountObservable observable) {
		this.observable = observable;
	}

	@Override
	public Integer call(Object... args) {
		return observable.items.size();
	}

}
