package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.util.List;

/**
 * The v0 club sync response; its mapper fills clubs from the JSON key "result".
 */
@JsonObject
public class ClubV0ApiResponse extends BaseApiResponse<ClubV0JsonModel> {

    @JsonField
    public List<ClubV0JsonModel> clubs;

    @Override
    public List<ClubV0JsonModel> getResults() {
        return clubs;
    }
}
