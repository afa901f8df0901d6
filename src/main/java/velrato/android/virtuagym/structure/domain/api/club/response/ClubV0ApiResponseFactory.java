/*
 * Specializes the shared ResponseParser for ClubV0ApiResponse with ClubV0JsonModel items by naming
 * the concrete response class it should build.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

public class ClubV0ApiResponseFactory extends ResponseParser<ClubV0ApiResponse, ClubV0JsonModel> {

    @Override
    protected Class<ClubV0ApiResponse> getResponseClass() {
        return ClubV0ApiResponse.class;
    }
}
