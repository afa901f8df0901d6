/*
 * Describes a version 1 POST request for one club's mobile app settings. The club id goes in the
 * path and the cached settings sync timestamp goes in the sync_from query parameter.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiVersion;
import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import java.util.Locale;

public class ClubSettingsRequest extends PostApiRequest {

    private long clubId;

    public ClubSettingsRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected String getQuery() {
        // ClubCache is read each time the query is built, so a later call picks up an updated
        // timestamp.
        String syncDate = String.valueOf(ClubCache.getClubData(SyncType.CLUB_APP_SETTINGS).getTimestamp());

        // Locale.ENGLISH keeps the id in ASCII digits; for example, clubId 42 gives
        // club/42/mobile_app/settings, and the builder then appends sync_from with the timestamp.
        Uri uri = Uri.parse(String.format(Locale.ENGLISH, "club/%d/mobile_app/settings", clubId));
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("sync_from", syncDate);
        return builder.build().toString();
    }

    @Override
    protected ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

}
