/*
 * Third link of coordinator chains. For each incoming user value it ignores the value and wraps
 * the job list captured at construction in a new CountObservable, so repeated values reuse the
 * same job observables.
 */
package velrato.android.virtuagym.structure.domain.sync;

import java.util.List;

import velrato.android.common.structure.data.CountObservable;
import rx.Observable;
import rx.functions.Func1;

/**
 * Continues the chain with the given list of sync jobs.
 */
class SyncListFunc implements Func1<Number, Observable<Number>> {

	final SyncCoordinator                  coordinator;
	private List<Observable<Long>> jobs;

	public SyncListFunc(SyncCoordinator syncCoordinator, List<Observable<Long>> jobs) {

		coordinator = syncCoordinator;
		this.jobs = jobs;
	}

	@Override
	public Observable<Number> call(final Number aLong) {
		return Observable.create(new CountObservable(jobs));
	}
}
