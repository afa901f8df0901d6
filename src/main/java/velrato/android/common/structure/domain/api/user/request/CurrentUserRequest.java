/*
 * Sends a UserUpdateBody as the JSON body of a request to the relative path user/current.
 * getJsonBody goes through getUserBody, so a subclass can override getUserBody to swap the body;
 * the stored body is returned as given.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.JsonBodyApiRequest;
import velrato.android.common.structure.domain.api.user.requestbody.UserUpdateBody;

import org.json.JSONObject;

/**
 * This class pushes updated user information to the user/current resource.
 */
public class CurrentUserRequest extends JsonBodyApiRequest {

    private UserUpdateBody user;


    @Override
    protected JSONObject getJsonBody() {
        return this.getUserBody();
    }

    public CurrentUserRequest(UserUpdateBody user) {
        this.user = user;
    }

    protected UserUpdateBody getUserBody() {
        return user;
    }


    @Override
    protected String getQuery() {
        return Uri.parse("user")
                .buildUpon()
                .appendPath("current")
                .build()
                .toString();
    }
}
