package velrato.android.virtuagym.structure.domain.purchase.payment;

/**
 * Payment data as it is stored in the preferences.
 */
public class PaymentData {
    @SuppressWarnings("unused")
    private String paymentData;

    /**
     * Keeps the string exactly as given; null and empty values are not rejected here.
     */
    public PaymentData(String paymentData) {
        this.paymentData = paymentData;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
