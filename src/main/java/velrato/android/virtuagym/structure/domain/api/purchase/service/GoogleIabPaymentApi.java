/*
 * Sends a Google in-app billing payment: the PaymentData is converted by the injected
 * PaymentDataMapper into InAppPurchaseData, wrapped in a GoogleIabPaymentRequest and executed
 * through the inherited request method, whose raw ApiResponse is returned without parsing.
 */
package velrato.android.virtuagym.structure.domain.api.purchase.service;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.purchase.data.InAppPurchaseData;
import velrato.android.virtuagym.structure.domain.api.purchase.request.GoogleIabPaymentRequest;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentData;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataMapper;

import rx.Observable;

public class GoogleIabPaymentApi extends ApiService {

    /**
     * Set by GoogleIabPaymentApiMembersInjector; request needs it before it can convert anything.
     */
    PaymentDataMapper purchaseMapper;

    public Observable<ApiResponse> request(PaymentData purchaseResultData) {
        InAppPurchaseData inAppPurchaseData = purchaseMapper.toApiModel(purchaseResultData);
        return request(new GoogleIabPaymentRequest(inAppPurchaseData));
    }

}
