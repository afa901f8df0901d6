/*
 * Builds the JSON body for one body metric reading: timestamp in seconds, type, an optional unit,
 * the value as text and a manual-entry flag.
 */
package velrato.android.common.structure.domain.api.bodymetric.payload;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.api.ApiJsonObject;

import org.json.JSONException;

public class BodyMetricPayload extends ApiJsonObject {

    public BodyMetricPayload(Timestamp timestamp, String type, String unit, float value, boolean manual) {

        try {
            put("timestamp", timestamp.getSeconds());
            put("type", type);
            putOptional("unit", unit);
            // The float is sent as a string, for example 72.5f becomes "72.5".
            put("value", String.valueOf(value));
            put("manual", manual);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
