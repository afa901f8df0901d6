/*
 * First link of each SyncCoordinator chain. It drops the incoming 0 from Observable.just and calls
 * the payment task's run() when that 0 arrives.
 */
package velrato.android.virtuagym.structure.domain.sync;

import rx.Observable;
import rx.functions.Func1;

/**
 * Starts the chain with the payment sync task.
 */
class SyncIntegerChainFunc implements Func1<Integer, Observable<Long>> {

	final SyncCoordinator coordinator;


	SyncIntegerChainFunc(SyncCoordinator syncCoordinator) {
		coordinator = syncCoordinator;
	}

	@Override
	public Observable<Long> call(final Integer aLong) {
		return coordinator.iabPaymentSync.run();
	}
}
