/*
 * Binds the ResponseParser base to plan-definition responses by naming PlanDefinitionApiResponse
 * as the response class, with PlanDefinitionJsonModel as the item type.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

public class PlanDefinitionResponseFactory extends ResponseParser<PlanDefinitionApiResponse, PlanDefinitionJsonModel> {

    @Override
    protected Class<PlanDefinitionApiResponse> getResponseClass() {
        return PlanDefinitionApiResponse.class;
    }

}
