/*
 * Builds the query for all activity definitions, passing the cached ACTIVITY_DEFINITION sync
 * timestamp as sync_from.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

public class AllActivityDefinitionRequest extends PostApiRequest {

    @Override
    protected String getQuery() {
        String syncFrom = String.valueOf(ClubCache.getClubData(SyncType.ACTIVITY_DEFINITION).getTimestamp());
        // A timestamp that prints as 1500 gives activity/definition?sync_from=1500; the Uri
        // builder encodes the value.
        return Uri.parse("activity/definition").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
    }
}
