/*
 * Builds the query for the mine set of activity definitions, taking sync_from from the cached
 * ACTIVITY_DEFINITION_MINE timestamp.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

public class MyActivityDefinitionRequest extends PostApiRequest {

    @Override
    protected String getQuery() {
        String syncFrom = String.valueOf(ClubCache.getClubData(SyncType.ACTIVITY_DEFINITION_MINE).getTimestamp());
        // The path and the timestamp key both differ from the all-definitions request, so each
        // list syncs from its own point.
        return Uri.parse("activity/definition/mine").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
    }
}
