package velrato.android.virtuagym.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

/**
 * The generated mapper fills settings from the JSON key "result", not from a key named settings.
 */
@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {
    @JsonField
    public ClubAppSettingsJsonModel settings;
}
