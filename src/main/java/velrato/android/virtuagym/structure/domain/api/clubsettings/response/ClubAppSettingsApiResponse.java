/*
 * Response for club app settings: holds one settings model, which its mapper fills from the
 * "result" key, and returns it through BaseApiResponse's list-shaped getResults.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {
    /**
     * The mapper reads and writes this under the key "result", not under the field name.
     */
    @JsonField
    public ClubAppSettingsJsonModel settings;

    /**
     * A one-element list; that element is null when no settings were parsed.
     */
    @Override
    public List<ClubAppSettingsJsonModel> getResults() {
        List<ClubAppSettingsJsonModel> result = new ArrayList<>();
        result.add(settings);
        return result;
    }
}
