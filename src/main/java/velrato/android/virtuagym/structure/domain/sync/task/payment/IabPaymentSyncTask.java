/*
 * Sync task that logs its start and returns a lazy Observable. IabPaymentSubscribe does the
 * payment work only when that Observable is subscribed, reading the two fields below, which the
 * members injector fills.
 */
package velrato.android.virtuagym.structure.domain.sync.task.payment;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApi;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataStore;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

@SuppressWarnings("WeakerAccess")
public class IabPaymentSyncTask extends SyncTask {

    PaymentDataStore paymentManager;
    GoogleIabPaymentApi purchaseApi;

    @Override
    public Observable<Long> run() {
        Log.d("SyncTask", "Run iab payment sync task");
        return Observable.create(new IabPaymentSubscribe(this));
    }
}
