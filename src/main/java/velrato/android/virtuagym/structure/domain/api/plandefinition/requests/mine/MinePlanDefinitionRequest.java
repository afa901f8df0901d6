/*
 * POST request for the user's own plan definitions changed since the last sync of that kind. With
 * a stored time of 12345, getQuery gives plan/definition/mine?sync_from=12345&fill_days=1.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.requests.mine;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

public class MinePlanDefinitionRequest extends PostApiRequest {
    @Override
    protected String getQuery() {
        // The time is read from ClubCache for SyncType.PLAN_DEFINITION_MINE on each call, so it
        // always reflects the latest stored sync.
        String lastSync = String.valueOf(ClubCache.getClubData(SyncType.PLAN_DEFINITION_MINE).getTime());
        Uri uri = Uri.parse("plan/definition/mine").buildUpon()
                .appendQueryParameter("sync_from", lastSync)
                .appendQueryParameter("fill_days", "1")
                .build();
        return uri.toString();
    }
}
