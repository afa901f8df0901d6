package velrato.android.virtuagym.structure.data.payment.iab;

/**
 * Called when the in-app billing setup has finished.
 */
public interface IabSetupCallback {
    void onIabSetupFinished(IabResult result);
}
