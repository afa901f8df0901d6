/*
 * Holds an activity API response as a BaseApiResponse whose items are ActivityJsonModel.
 */
package velrato.android.virtuagym.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

@JsonObject
public class ActivityApiResponse extends BaseApiResponse<ActivityJsonModel> {

    /**
     * Sent under the "result" key in JSON; getResults returns this list, which is null when the
     * key is missing or not an array.
     */
    @JsonField
    public List<ActivityJsonModel> results;

    @Override
    public List<ActivityJsonModel> getResults() {
        return results;
    }
}
