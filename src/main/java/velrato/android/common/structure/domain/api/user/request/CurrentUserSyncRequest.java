/*
 * Builds the query user/current?sync_from=<seconds>, reading the seconds from the cached USER
 * entry each time getQuery runs.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;

/**
 * Fetches the current user's details from the user/current resource.
 */
public class CurrentUserSyncRequest extends PostApiRequest {
    @Override
    protected String getQuery() {
        // With a cached value of 1500 seconds, the query becomes user/current?sync_from=1500.
        String lastSync = String.valueOf(CacheHelper.get(CacheKey.USER).getSeconds());

        return Uri.parse("user").buildUpon()
                .appendPath("current")
                .appendQueryParameter("sync_from", lastSync)
                .build().toString();
    }
}
