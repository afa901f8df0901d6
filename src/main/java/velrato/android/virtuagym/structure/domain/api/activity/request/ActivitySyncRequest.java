/*
 * Builds the activity sync query, whose sync_from parameter comes from the time stored in
 * ClubCache for SyncType.ACTIVITY.
 */
package velrato.android.virtuagym.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import velrato.android.common.structure.data.api.request.PostApiRequest;

public class ActivitySyncRequest extends PostApiRequest {

    @Override
    protected String getQuery() {
        // Read again on each getQuery call, so a stored time of 1500 gives
        // activity?sync_from=1500.
        String syncFrom = String.valueOf(ClubCache.getClubData(SyncType.ACTIVITY).getTime());
        return Uri.parse("activity")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build()
                .toString();
    }
}
