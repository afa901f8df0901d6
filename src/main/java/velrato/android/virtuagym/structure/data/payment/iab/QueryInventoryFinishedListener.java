package velrato.android.virtuagym.structure.data.payment.iab;

/**
 * Called when an inventory query has finished.
 */
public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
