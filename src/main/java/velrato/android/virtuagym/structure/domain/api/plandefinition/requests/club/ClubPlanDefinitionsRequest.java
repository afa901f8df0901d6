/*
 * POST request for one club's plan definitions changed since that club's last plan sync. For club
 * 42 with a stored sync time of 12345, getQuery gives
 * plan/definition?sync_from=12345&fill_days=1&club_id=42.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.club;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;

public class ClubPlanDefinitionsRequest extends PostApiRequest {

    private long clubId;

    public ClubPlanDefinitionsRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected String getQuery() {
        // The club's sync time is looked up in ClubCache each time the query is built, not when
        // the request is created.
        String syncFrom = String.valueOf(ClubCache.getPlanClub(clubId).getTime());
        Uri uri = Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .appendQueryParameter("fill_days", "1")
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .build();
        return uri.toString();
    }
}
