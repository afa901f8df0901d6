/*
 * Tells the ResponseParser base to use ActivityApiResponse as the response class, with
 * ActivityJsonModel as the item type.
 */
package velrato.android.virtuagym.structure.domain.api.activity.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

public class ActivityApiResponseType extends ResponseParser<ActivityApiResponse, ActivityJsonModel> {

    @Override
    protected Class<ActivityApiResponse> getResponseClass() {
        return ActivityApiResponse.class;
    }
}
