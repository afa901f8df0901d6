/*
 * Runs one payment sync: the stored payment data is either skipped, cleared, or sent to the
 * purchase API, and the outcome reaches the subscriber as a single 0L. call picks one of three
 * paths. PaymentResponseAction calls back into finish and clearPaymentData once the API answers.
 * The task passed in supplies both the store and the API.
 */
package velrato.android.virtuagym.structure.domain.sync.task.payment;

import android.util.Log;

import org.json.JSONException;

import velrato.android.common.Api;
import velrato.android.virtuagym.structure.data.payment.iab.IabPurchase;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentData;
import velrato.android.virtuagym.structure.domain.purchase.payment.ProductSku;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class IabPaymentSubscribe implements Observable.OnSubscribe<Long> {

    final IabPaymentSyncTask task;

    IabPaymentSubscribe(IabPaymentSyncTask task){
        this.task = task;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        PaymentData paymentData = task.paymentManager.load();

        // No stored purchase means there is nothing to send, so the task just finishes.
        if(paymentData==null){
            finish(subscriber);
        } else if(isTestPurchase(paymentData)){
            clearPaymentData();
            finish(subscriber);
        } else {

            //noinspection unchecked
            task.purchaseApi
                    .request(paymentData)
                    .subscribe(new PaymentResponseAction(this, subscriber), new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            subscriber.onError(throwable);
                        }
                    });
        }
    }

    /**
     * Emits one 0L to the subscriber. Every path of call reaches it except an API error.
     */
    final void finish(Subscriber<? super Long> subscriber){
        Log.d("SyncTask", "iab payment sync task finished");
        subscriber.onNext(0L);
    }

    private boolean isTestPurchase(PaymentData paymentData){
        return ProductSku.TEST_PURCHASED.getSku().equals(getSku(paymentData));
    }

    /**
     * The SKU ("productId") of the stored purchase JSON, or null when it is not valid JSON.
     */
    private String getSku(PaymentData paymentData) {
        try {
            // A parse failure yields null, and isTestPurchase then treats the data as not a test
            // purchase, because equals(null) is false.
            return new IabPurchase(null, paymentData.getPaymentData(), null).getSku();
        } catch (JSONException e) {
            return null;
        }
    }

    final void clearPaymentData(){
        Api.settings.setString("profile.prefs_profile_payment_data", "");
    }

}
