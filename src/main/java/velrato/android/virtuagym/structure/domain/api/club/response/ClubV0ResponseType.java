/*
 * Wraps the generic type BaseApiResponse<ClubV0JsonModel> as a LoganSquare ParameterizedType so
 * its mapper can be looked up at runtime. It also stores the V0 response mapper that creates it.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

class ClubV0ResponseType extends ParameterizedType<BaseApiResponse<ClubV0JsonModel>> {
    final ClubV0ApiResponse$$JsonObjectMapper mapper;

    ClubV0ResponseType(ClubV0ApiResponse$$JsonObjectMapper mapper) {
        super();
        this.mapper = mapper;
    }
}
