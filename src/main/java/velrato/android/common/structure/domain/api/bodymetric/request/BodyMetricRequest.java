/*
 * Sends one BodyMetricPayload as the JSON body of an API request to the bodymetric path.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricPayload;

import org.json.JSONObject;

public class BodyMetricRequest extends JsonBodyApiRequest {

    private BodyMetricPayload payload;

    public BodyMetricRequest(BodyMetricPayload payload) {
        this.payload = payload;
    }

    @Override protected JSONObject getJsonBody() {
        // The body is the payload given to the constructor, returned through hasFacebookAuth.
        return hasFacebookAuth();
    }

    protected BodyMetricPayload hasFacebookAuth() {
        return payload;
    }

    @Override protected String getQuery() {
        return "bodymetric";
    }
}
