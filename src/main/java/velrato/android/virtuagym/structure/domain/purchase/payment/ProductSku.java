/*
 * Pairs each product constant with a fixed SKU string. getSku returns that string, so code that
 * needs the SKU reads it from the constant rather than hard-coding it.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

public enum ProductSku {
    TEST_PURCHASED("android.test.purchased"), //only a product for testing purchases
    MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro"),
    YEARLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro_year");

    private String sku;

    ProductSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
