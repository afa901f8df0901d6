/*
 * Subclasses ParameterizedType to carry the full generic type
 * BaseApiResponse<BodyMetricDefinitionJsonModel>, so the definition response mapper can get its
 * parent's mapper from LoganSquare. The token also keeps a reference to that response mapper.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

// Type token used to look up the mapper of the generic parent class.
class BodyMetricDefinitionParentType extends ParameterizedType<BaseApiResponse<BodyMetricDefinitionJsonModel>> {
  final BodyMetricDefinitionApiResponse$$JsonObjectMapper responseMapper;

  BodyMetricDefinitionParentType(BodyMetricDefinitionApiResponse$$JsonObjectMapper responseMapper) {
    this.responseMapper = responseMapper;
  }
}
