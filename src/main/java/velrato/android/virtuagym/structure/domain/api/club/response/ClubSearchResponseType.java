/*
 * Wraps the generic type BaseApiResponse<ClubV1JsonModel> as a LoganSquare ParameterizedType so a
 * mapper for that base can be looked up at runtime. It also stores the search response mapper
 * passed in.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

class ClubSearchResponseType extends ParameterizedType<BaseApiResponse<ClubV1JsonModel>> {
    final ClubSearchApiResponse$$JsonObjectMapper mapper;

    ClubSearchResponseType(ClubSearchApiResponse$$JsonObjectMapper mapper) {
        super();
        this.mapper = mapper;
    }
}
