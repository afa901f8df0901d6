/*
 * Wraps raw purchase JSON text under the key inapp_purchase_data, leaving the object empty when
 * the text is null, empty or not valid JSON, since a JSONException is only logged.
 */
package velrato.android.virtuagym.structure.domain.api.purchase.data;

import android.text.TextUtils;

import velrato.android.common.structure.domain.api.ApiJsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData extends ApiJsonObject {
    public InAppPurchaseData(String raw) {
        if (!TextUtils.isEmpty(raw)) {
            try {
                put("inapp_purchase_data", new JSONObject(raw));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
