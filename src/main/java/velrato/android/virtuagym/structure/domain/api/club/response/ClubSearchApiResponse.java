package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The response for one club ("club/{id}"); its mapper fills club from the JSON object under
 * "result".
 */
@JsonObject
public class ClubSearchApiResponse extends BaseApiResponse<ClubV1JsonModel> {

    @JsonField
    public ClubV1JsonModel club;

    /**
     * A one-element list; that element is null when no club was parsed.
     */
    @Override
    public List<ClubV1JsonModel> getResults() {
        List<ClubV1JsonModel> result = new ArrayList<>();
        result.add(club);
        return result;
    }
}
