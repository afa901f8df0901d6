/*
 * Second link of every SyncCoordinator chain. It ignores the payment value and calls the user
 * task's run() once per such value.
 */
package velrato.android.virtuagym.structure.domain.sync;

import rx.Observable;
import rx.functions.Func1;

/**
 * Continues the chain with the user sync task.
 */
class SyncChainFunc implements Func1<Long, Observable<Long>> {

	final SyncCoordinator coordinator;


	SyncChainFunc(SyncCoordinator syncCoordinator) {
		coordinator = syncCoordinator;
	}

	@Override
	public Observable<Long> call(final Long aLong) {
		return coordinator.userSync.run();
	}
}
