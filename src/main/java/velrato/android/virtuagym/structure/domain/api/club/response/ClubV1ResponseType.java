/*
 * Wraps the generic type BaseApiResponse<ClubV1JsonModel> as a LoganSquare ParameterizedType so
 * ClubV1ApiResponse's mapper can get a parent mapper for it. It also keeps that mapper's
 * reference.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

class ClubV1ResponseType extends ParameterizedType<BaseApiResponse<ClubV1JsonModel>> {
    final ClubV1ApiResponse$$JsonObjectMapper mapper;

    ClubV1ResponseType(ClubV1ApiResponse$$JsonObjectMapper mapper) {
        super();
        this.mapper = mapper;
    }
}
