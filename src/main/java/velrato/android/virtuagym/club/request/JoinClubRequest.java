/*
 * Builds a POST request to the current user's clubs endpoint, with a JSON body that carries the id
 * of the club to join.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.http.ApiHeaders;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinClubRequest extends ApiHeaders {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    public JoinClubRequest(long clubId) {
        String url = ApiClient.getApiUrl("user/current/clubs", 0, new String[0]);
        JSONObject params = new JSONObject();

        // The URL and the body are set together inside the try, so if putting the id into the JSON
        // fails, neither url nor post is called and only the stack trace is printed.
        try {
            params.put("club_id", clubId);

            String jsonParams = params.toString();
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonParams);

            url(url);
            post(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
