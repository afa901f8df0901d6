package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

/**
 * Deletes one plan definition on the server: a DELETE to "plan/definition/{planId}".
 */
public class DeletePlanDefinitionRequest extends GetPlanDefinitionRequest {

    public DeletePlanDefinitionRequest(PlanDefinition definition) {
        super(definition);
    }

    @Override
    protected void prepare() {
        delete();
    }
}
