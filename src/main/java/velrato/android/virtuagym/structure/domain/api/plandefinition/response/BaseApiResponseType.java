/*
 * A named subclass is needed because Java erases type arguments from instances; only a class's
 * declared superclass keeps BaseApiResponse<PlanDefinitionJsonModel> visible to reflection.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

/**
 * Carries the generic parent type so LoganSquare can look up its mapper.
 */
class BaseApiResponseType extends ParameterizedType<BaseApiResponse<PlanDefinitionJsonModel>> {
  /**
   * Keeps the response mapper that requested this type.
   */
  final PlanDefinitionApiResponse$$JsonObjectMapper mapper;

  BaseApiResponseType(PlanDefinitionApiResponse$$JsonObjectMapper mapper) {
    super();
    this.mapper = mapper;
  }
}
