package velrato.android.common.structure.domain.api.bodymetric.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

// Type token used to look up the mapper of the generic parent class.
class BodyMetricApiResponseParentType extends ParameterizedType<BaseApiResponse<BodyMetricJsonModel>> {
  /**
   * Holds the response mapper that creates this token in its field initializer. This class only
   * stores it.
   */
  final BodyMetricApiResponse$$JsonObjectMapper responseMapper;

  BodyMetricApiResponseParentType(BodyMetricApiResponse$$JsonObjectMapper responseMapper) {
    this.responseMapper = responseMapper;
  }
}
