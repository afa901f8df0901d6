/*
 * Response envelope for body metrics. Its "result" array fills results, and getResults hands that
 * list to the BaseApiResponse contract; the parent's own fields are read and written by the
 * parent's mapper.
 */
package velrato.android.common.structure.domain.api.bodymetric.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.util.List;

@JsonObject
public class BodyMetricApiResponse extends BaseApiResponse<BodyMetricJsonModel> {
    @JsonField
    public List<BodyMetricJsonModel> results;

    @Override
    public List<BodyMetricJsonModel> getResults() {
        return results;
    }
}
