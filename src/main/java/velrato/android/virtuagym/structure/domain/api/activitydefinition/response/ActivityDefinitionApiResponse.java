/*
 * Response model for activity definitions: a BaseApiResponse whose result list lives in the public
 * activityDefinitions field. The mapper fills that field from the JSON "result" array, and
 * getResults returns it as is, which is null when the key was absent or not an array.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.List;

@JsonObject
public class ActivityDefinitionApiResponse extends BaseApiResponse<ActivityDefinitionJsonModel> {

    @JsonField
    public List<ActivityDefinitionJsonModel> activityDefinitions;

    @Override
    public List<ActivityDefinitionJsonModel> getResults() {
        return activityDefinitions;
    }
}
