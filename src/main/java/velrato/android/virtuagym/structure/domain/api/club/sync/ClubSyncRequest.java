/*
 * Builds the club sync query from the timestamp cached under CacheKey.CLUB, for example
 * "club?sync_from=1500" for a timestamp of 1500.
 */
package velrato.android.virtuagym.structure.domain.api.club.sync;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;

public class ClubSyncRequest extends PostApiRequest {

    @Override
    protected String getQuery() {
        String syncFromTimestamp = String.valueOf(CacheHelper.get(CacheKey.CLUB).getTimestamp());

        return Uri.parse("club")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFromTimestamp)
                .build()
                .toString();
    }
}
