/*
 * Builds the relative path and query string for the banner POST request from the cached banner
 * sync state and the user's primary club setting.
 */
package velrato.android.virtuagym.structure.domain.api.banner.request;

import android.net.Uri;

import velrato.android.common.Api;
import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

public class BannerUrlRequest extends PostApiRequest {

    @Override
    protected String getQuery() {
        // sync_from sends the last sync time stored for SyncType.BANNER, in seconds like the other requests.
        String lastSyncTime = String.valueOf(ClubCache.getClubData(SyncType.BANNER).getTimestamp());
        // The path is relative, with no scheme or host, so a result looks like
        // content_banners?sync_from=1500&club_id=7 when a primary club is set.
        Uri.Builder builder = Uri.parse("content_banners").buildUpon();
        builder.appendQueryParameter("sync_from", lastSyncTime);
        // club_id is appended only when a primary club exists; otherwise the query carries
        // sync_from alone.
        if (Api.settings.hasPrimaryClub()) {
            builder.appendQueryParameter("club_id", String.valueOf(Api.settings.getPrimaryClubId()));
        }
        builder.build();
        return builder.toString();
    }
}
