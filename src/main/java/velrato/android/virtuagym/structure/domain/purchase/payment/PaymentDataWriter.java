/*
 * Writes the payment data string to the preference key that PaymentDataStore.load reads back.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

import velrato.android.common.Api;

public class PaymentDataWriter {
    public void save(PaymentData subscription) {
        Api.settings.setString("profile.prefs_profile_payment_data", subscription.getPaymentData());
    }
}
