/*
 * Binds ResponseParser to BodyMetricDefinitionApiResponse with definition JSON models as elements;
 * getResponseClass returns the concrete class, which erased generics can't provide at runtime.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

public class BodyMetricDefinitionDescriptor extends ResponseParser<BodyMetricDefinitionApiResponse, BodyMetricDefinitionJsonModel> {
    @Override
    protected Class<BodyMetricDefinitionApiResponse> getResponseClass() {
        return BodyMetricDefinitionApiResponse.class;
    }
}
