/*
 * Builds a club search request for a map bounding box given by its four edge coordinates. The
 * constructor's first argument is sent as club_id, and each service id is appended as a repeated
 * services[] parameter.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.http.ApiHeaders;

import java.util.ArrayList;

public class SearchClubsRequest extends ApiHeaders {

    public SearchClubsRequest(long userId, double northLatitude, double southLatitude,
                              double eastLongitude, double westLongitude, ArrayList<String> serviceIds) {

        String url = ApiClient.getApiUrl("club/search", 1, new String[]{
                "club_id=" + userId,
                "north_latitude=" + northLatitude,
                "south_latitude=" + southLatitude,
                "east_longitude=" + eastLongitude,
                "west_longitude=" + westLongitude});

        // Service filters are appended after the helper's output, each prefixed with &, and an
        // empty list adds nothing. For example, ids 3 and 7 add &services[]=3&services[]=7.
        String searchServicesUrl = "";
        for (int i = 0; i < serviceIds.size(); i++) {
            searchServicesUrl += "&services[]=" + serviceIds.get(i);
        }
        url += searchServicesUrl;

        url(url);
    }
}
