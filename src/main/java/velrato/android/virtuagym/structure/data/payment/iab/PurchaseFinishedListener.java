package velrato.android.virtuagym.structure.data.payment.iab;

/**
 * Called when a purchase flow has finished.
 */
public interface PurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, IabPurchase purchase);
}
