/*
 * Response model whose club list reaches BaseApiResponse callers through getResults(). Its mapper
 * fills the list from the JSON key "result".
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.List;

@JsonObject
public class ClubV1ApiResponse extends BaseApiResponse<ClubV1JsonModel> {

    @JsonField
    public List<ClubV1JsonModel> clubs;

    /**
     * Returns the field itself; it is null when the response had no "result" array.
     */
    @Override
    public List<ClubV1JsonModel> getResults() {
        return clubs;
    }
}
