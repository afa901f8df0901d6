/*
 * Converts stored payment data into the API request model by passing its string straight to
 * InAppPurchaseData.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

import velrato.android.common.structure.data.Model;
import velrato.android.virtuagym.structure.domain.api.purchase.data.InAppPurchaseData;

public class PaymentDataMapper extends Model {
    public InAppPurchaseData toApiModel(PaymentData payment) {
        return new InAppPurchaseData(payment.getPaymentData());
    }
}
