/*
 * Captures the generic type BaseApiResponse<UserJsonModel> as a LoganSquare ParameterizedType, so
 * a mapper for exactly that parameterization can be looked up. It also keeps the mapper that
 * created it.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

class BaseApiResponseType extends ParameterizedType<BaseApiResponse<UserJsonModel>> {
  final UserCurrentApiResponse$$JsonObjectMapper mapper;

  BaseApiResponseType(UserCurrentApiResponse$$JsonObjectMapper                                                                                                  parent) {
    super();
    mapper = parent;
  }
}
