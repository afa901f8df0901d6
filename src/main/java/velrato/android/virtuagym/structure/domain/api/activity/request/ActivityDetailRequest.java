/*
 * Request that carries an ActivityJsonBody as its JSON body and is addressed to a single activity
 * at activity/<instance id>; for instance id 42 the query is activity/42.
 */
package velrato.android.virtuagym.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.virtuagym.structure.domain.api.activity.requestbody.ActivityJsonBody;

import org.json.JSONObject;

public class ActivityDetailRequest extends JsonBodyApiRequest {

    private ActivityJsonBody params;

    public ActivityDetailRequest(ActivityJsonBody params) {
        this.params = params;
    }

    @Override
    protected JSONObject getJsonBody() {
        return hasFacebookAuth();
    }

    /**
     * Only returns params. getJsonBody passes it on as the JSONObject body, which compiles because
     * ActivityJsonBody is itself a JSONObject.
     */
    protected ActivityJsonBody hasFacebookAuth() {
        return params;
    }

    @Override
    protected String getQuery() {
        return Uri.parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(params.getActivityInstanceId()))
                .build()
                .toString();
    }
}
