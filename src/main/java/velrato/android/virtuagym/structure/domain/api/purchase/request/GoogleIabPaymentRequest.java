/*
 * Describes the payment API call: its query is google_iab_payment and its JSON body is the
 * InAppPurchaseData given to the constructor, returned through hasFacebookAuth.
 */
package velrato.android.virtuagym.structure.domain.api.purchase.request;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.virtuagym.structure.domain.api.purchase.data.InAppPurchaseData;

import org.json.JSONObject;

public class GoogleIabPaymentRequest extends JsonBodyApiRequest {

    private InAppPurchaseData purchaseData;

    public GoogleIabPaymentRequest(InAppPurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }

    @Override
    protected JSONObject getJsonBody() {
        // The same object is returned each time, so a null purchaseData gives a null body.
        return hasFacebookAuth();
    }

    protected InAppPurchaseData hasFacebookAuth() {
        return purchaseData;
    }

    @Override
    protected String getQuery() {
        return "google_iab_payment";
    }
}
