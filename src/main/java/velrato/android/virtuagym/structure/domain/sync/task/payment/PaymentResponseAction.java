/*
 * Handles the purchase API reply. Stored payment data is cleared only when the response reports
 * OK, and the task finishes either way, so data from a rejected payment is not cleared here.
 */
package velrato.android.virtuagym.structure.domain.sync.task.payment;

import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.Subscriber;
import rx.functions.Action1;

class PaymentResponseAction implements Action1<ApiResponse> {

    final IabPaymentSubscribe parent;
    final Subscriber subscriber;

    PaymentResponseAction(IabPaymentSubscribe parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void call(ApiResponse response) {
        if(response.isOk()){
            parent.clearPaymentData();
        }

        parent.finish(subscriber);
    }
}
