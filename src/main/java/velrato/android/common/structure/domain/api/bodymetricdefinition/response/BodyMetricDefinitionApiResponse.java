/*
 * Wraps a list of definition models for LoganSquare parsing; getResults exposes that list so
 * shared parsing code can read the items of any response subclass the same way.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.List;

/**
 * Body metric definition response; its mapper fills results from the JSON key "result".
 */
@JsonObject
public class BodyMetricDefinitionApiResponse extends BaseApiResponse<BodyMetricDefinitionJsonModel> {

    @JsonField
    public List<BodyMetricDefinitionJsonModel> results;

    @Override
    public List<BodyMetricDefinitionJsonModel> getResults() {
        // Returns the stored list itself, not a copy, so a caller's changes are seen through the
        // response.
        return results;
    }
}
