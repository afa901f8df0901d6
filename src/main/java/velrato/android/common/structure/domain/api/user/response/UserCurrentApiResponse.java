/*
 * Holds the response for the current user, a single UserJsonModel, and presents it through the
 * list-based BaseApiResponse contract.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {

    @JsonField
    public UserJsonModel user;

    @Override
    public List<UserJsonModel> getResults() {
        List<UserJsonModel> result = new ArrayList<>();
        // The returned list always has exactly one element. That element is null when user was
        // never set.
        result.add(user);
        return result;
    }
}
