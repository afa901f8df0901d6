/*
 * Builds a request for the club services endpoint, sending the constructor argument as club_id
 * together with a from_superclub=1 flag.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.http.ApiHeaders;

public class GetClubServicesRequest extends ApiHeaders {

    public GetClubServicesRequest(long userId) {
        String url = ApiClient.getApiUrl("club/services", 1, new String[]{"club_id=" + userId,
                "from_superclub=1"});

        url(url);
    }
}
