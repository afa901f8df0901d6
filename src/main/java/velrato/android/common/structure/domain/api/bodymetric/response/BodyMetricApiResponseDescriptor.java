/*
 * Binds ResponseParser to BodyMetricApiResponse. getResponseClass supplies the class object at
 * runtime, which the erased type parameters can't provide.
 */
package velrato.android.common.structure.domain.api.bodymetric.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

public class BodyMetricApiResponseDescriptor extends ResponseParser<BodyMetricApiResponse, BodyMetricJsonModel> {
    @Override
    protected Class<BodyMetricApiResponse> getResponseClass() {
        return BodyMetricApiResponse.class;
    }
}
