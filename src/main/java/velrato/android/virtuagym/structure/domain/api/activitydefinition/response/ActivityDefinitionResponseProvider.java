/*
 * Binds the generic ResponseParser to ActivityDefinitionApiResponse with
 * ActivityDefinitionJsonModel items; all it adds is the response class returned by
 * getResponseClass.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

/**
 * Response parser for {@link ActivityDefinitionApiResponse}.
 */
public class ActivityDefinitionResponseProvider extends ResponseParser<ActivityDefinitionApiResponse, ActivityDefinitionJsonModel> {

    @Override
    protected Class<ActivityDefinitionApiResponse> getResponseClass() {
        return ActivityDefinitionApiResponse.class;
    }
}
