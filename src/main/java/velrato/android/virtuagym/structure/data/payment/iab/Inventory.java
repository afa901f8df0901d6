/*
 * Collects an inventory query's results in two HashMaps keyed by SKU, one for product details and
 * one for purchases; package code fills them through the add methods and callers look entries up
 * by SKU.
 */
package velrato.android.virtuagym.structure.data.payment.iab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The products and purchases known after an inventory query.
 */
public class Inventory {
    Map<String, SkuDetails> skuMap = new HashMap<>();
    Map<String, IabPurchase> purchaseMap = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    public IabPurchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public boolean hasDetails(String sku) {
        return skuMap.containsKey(sku);
    }

    public List<IabPurchase> getAllPurchases() {
        // Returns a new list, so editing it leaves the map untouched; its order follows the
        // HashMap and is not fixed.
        return new ArrayList<>(purchaseMap.values());
    }

    void addSkuDetails(SkuDetails d) {
        skuMap.put(d.getSku(), d);
    }

    void addPurchase(IabPurchase p) {
        // Keyed by SKU, so a later purchase with the same SKU replaces the earlier one.
        purchaseMap.put(p.getSku(), p);
    }
}
