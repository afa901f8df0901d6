/*
 * Carries the full generic type BaseApiResponse<ClubAppSettingsJsonModel> so LoganSquare can find
 * a mapper for it; the response mapper builds one of these for its parent mapper.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

class ClubAppSettingsResponseType extends ParameterizedType<BaseApiResponse<ClubAppSettingsJsonModel>> {
    final ClubAppSettingsApiResponse$$JsonObjectMapper mapper;

    ClubAppSettingsResponseType(ClubAppSettingsApiResponse$$JsonObjectMapper mapper) {
        this.mapper = mapper;
    }
}
