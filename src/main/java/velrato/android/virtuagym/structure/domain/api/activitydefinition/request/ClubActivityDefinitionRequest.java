/*
 * Builds the per-club activity definition query, passing the sync timestamp cached for that club
 * as sync_from.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;

import java.util.Locale;

public class ClubActivityDefinitionRequest extends PostApiRequest {

    private long clubId;

    public ClubActivityDefinitionRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected String getQuery() {
        String syncFrom = String.valueOf(ClubCache.getActivityDefinitionClub(clubId).getTimestamp());
        // Locale.ENGLISH keeps %d in ASCII digits whatever the device locale. clubId 42 gives
        // club/42/activity/definition with the sync_from parameter appended.
        return Uri.parse(String.format(Locale.ENGLISH, "club/%d/activity/definition", clubId)).buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build().toString();
    }
}
