/*
 * Builds a request whose only setting is the URL of the club endpoint for one club id.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.http.ApiHeaders;

public class GetClubRequest extends ApiHeaders {

    public GetClubRequest(long clubId) {
        String url = ApiClient.getApiUrl("club/" + clubId, 1, new String[0]);
        url(url);
    }
}
