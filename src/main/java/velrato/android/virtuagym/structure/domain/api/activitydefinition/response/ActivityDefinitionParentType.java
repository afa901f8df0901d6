/*
 * Subclass of LoganSquare's ParameterizedType that fixes the type argument to
 * BaseApiResponse<ActivityDefinitionJsonModel>, so the response mapper can pass it to
 * LoganSquare.mapperFor and get the parent type's mapper. It also keeps the mapper that created
 * it.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

class ActivityDefinitionParentType extends ParameterizedType<BaseApiResponse<ActivityDefinitionJsonModel>> {
  final ActivityDefinitionApiResponse$$JsonObjectMapper mapper;

  ActivityDefinitionParentType(ActivityDefinitionApiResponse$$JsonObjectMapper mapper) {
    super();
    this.mapper = mapper;
  }
}
