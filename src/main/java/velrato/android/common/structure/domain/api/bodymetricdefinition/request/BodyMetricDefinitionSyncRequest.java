/*
 * Builds the relative query that syncs body metric definitions, using the timestamp cached under
 * BODYMETRIC_DEFINITION.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;

public class BodyMetricDefinitionSyncRequest extends PostApiRequest {
    @Override
    protected String getQuery() {
        // Only fetch definitions changed since the last stored sync moment.
        String lastTimestamp = String.valueOf(CacheHelper.get(CacheKey.BODYMETRIC_DEFINITION).getTimestamp());

        // A stored timestamp of 1500 gives "bodymetric/definition?sync_from=1500";
        // appendQueryParameter encodes the value for the URI.
        return Uri.parse("bodymetric/definition").buildUpon().appendQueryParameter("sync_from", lastTimestamp).build().toString();
    }
}
