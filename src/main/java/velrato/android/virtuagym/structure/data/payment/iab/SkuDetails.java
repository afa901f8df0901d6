/*
 * Turns one product listing from the billing service into a value object, keeping the raw JSON for
 * toString. Each field is read with optString, so a missing key yields an empty string, while text
 * that is not a JSON object makes the constructor throw JSONException.
 */
package velrato.android.virtuagym.structure.data.payment.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of a product (SKU) as listed by the billing service.
 */
public class SkuDetails {
    String itemType;
    String sku;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        // itemType comes from the caller and is kept apart from type, which is read from the JSON
        // key "type".
        this.itemType = itemType;
        this.json = jsonSkuDetails;
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }

    public String getSku() { return sku; }
    public String getType() { return type; }
    public String getPrice() { return price; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
