/*
 * POST request for all plan definitions changed since the last sync of that kind. With a stored
 * time of 12345, getQuery gives plan/definition?sync_from=12345&fill_days=1.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

public class PlanDefinitionSyncRequest extends PostApiRequest {
    @Override
    protected String getQuery() {
        // The sync time comes from ClubCache under SyncType.PLAN_DEFINITION and is read each time
        // the query is built.
        String lastSync = String.valueOf(ClubCache.getClubData(SyncType.PLAN_DEFINITION).getTime());
        Uri uri = Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("sync_from", lastSync)
                .appendQueryParameter("fill_days", "1")
                .build();
        return uri.toString();
    }
}
