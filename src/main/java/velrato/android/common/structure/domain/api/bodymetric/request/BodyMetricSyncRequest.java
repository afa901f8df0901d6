/*
 * Posts to the bodymetric path with a sync_from parameter taken from the cached BODYMETRIC
 * timestamp in seconds.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;

public class BodyMetricSyncRequest extends PostApiRequest {

    @Override protected String getQuery() {
        final String time = String.valueOf(CacheHelper.get(CacheKey.BODYMETRIC).getSeconds());

        // For example, 1500 seconds gives "bodymetric?sync_from=1500".
        final Uri.Builder builder = Uri.parse("bodymetric").buildUpon();
        builder.appendQueryParameter("sync_from", time);

        return builder.build().toString();
    }
}
