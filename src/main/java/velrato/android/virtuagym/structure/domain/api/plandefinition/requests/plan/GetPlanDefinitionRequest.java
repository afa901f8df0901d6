/*
 * GET request for one plan definition, addressed by its plan id as a path segment; a plan with id
 * 7 gives plan/definition/7.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetApiRequest;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

public class GetPlanDefinitionRequest extends GetApiRequest {

    private PlanDefinition definition;

    public GetPlanDefinitionRequest(PlanDefinition definition) {
        this.definition = definition;
    }

    @Override
    protected String getQuery() {
        Uri uri = Uri.parse("plan/definition").buildUpon()
                .appendPath(String.valueOf(definition.getPlanId()))
                .build();
        return uri.toString();
    }
}
