/*
 * Specializes ResponseParser for the current-user endpoint by naming UserCurrentApiResponse as the
 * class to parse into, with UserJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.user.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

public class UserCurrentApiResponseClassProvider extends ResponseParser<UserCurrentApiResponse,  UserJsonModel> {
    @Override
    protected Class<UserCurrentApiResponse> getResponseClass() {
        return UserCurrentApiResponse.class;
    }
}
