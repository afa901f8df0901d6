/*
 * Request that carries an ActivityJsonBody as its JSON body to the collection path activity, with
 * no instance id in the path.
 */
package velrato.android.virtuagym.structure.domain.api.activity.request;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.virtuagym.structure.domain.api.activity.requestbody.ActivityJsonBody;

import org.json.JSONObject;

public class ActivityListRequest extends JsonBodyApiRequest {

    private ActivityJsonBody params;

    public ActivityListRequest(ActivityJsonBody params) {
        this.params = params;
    }

    @Override
    protected JSONObject getJsonBody() {
        return hasFacebookAuth();
    }

    /**
     * Returns params unchanged; getJsonBody sends it as the body.
     */
    protected ActivityJsonBody hasFacebookAuth() {
        return params;
    }

    @Override
    protected String getQuery() {
        return "activity";
    }
}
