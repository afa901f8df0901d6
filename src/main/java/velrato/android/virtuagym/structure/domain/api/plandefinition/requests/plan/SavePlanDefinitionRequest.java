/*
 * Sends a prepared PlanDefinitionBody as the JSON body to plan/definition; the body already is a
 * JSON object, so getJsonBody returns it as is.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.body.PlanDefinitionBody;

import org.json.JSONObject;

public class SavePlanDefinitionRequest extends JsonBodyApiRequest {

    private PlanDefinitionBody body;

    public SavePlanDefinitionRequest(PlanDefinitionBody body) {
        this.body = body;
    }

    @Override
    protected JSONObject getJsonBody() {
        // The same object is returned on every call, so changes made to the body after
        // construction appear in the request.
        return body;
    }

    @Override
    protected String getQuery() {
        return "plan/definition";
    }
}
