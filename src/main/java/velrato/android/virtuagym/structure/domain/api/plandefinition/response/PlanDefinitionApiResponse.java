/*
 * Response body for a plan-definition list: the result array lands in planDefinitions, and the
 * remaining keys are handled as BaseApiResponse fields.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.util.List;

/**
 * Holds the server response for a list of plan definitions.
 */
@JsonObject
public class PlanDefinitionApiResponse extends BaseApiResponse<PlanDefinitionJsonModel> {

    @JsonField
    public List<PlanDefinitionJsonModel> planDefinitions;

    /**
     * Returns the field itself, so it is null when the response had no result array or a non-array
     * value.
     */
    @Override
    public List<PlanDefinitionJsonModel> getResults() {
        return planDefinitions;
    }
}
