/*
 * Maps one ApiResponse to ClubSettings inside ClubSettingsApi's stream: when the response reports
 * success, LoganSquare parses it into ClubAppSettingsApiResponse and the settings part is
 * converted with the owner's mapper.
 */
package velrato.android.virtuagym.structure.domain.api;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponse;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubSettings;

import java.io.IOException;

import rx.functions.Func1;

class ClubSettingsParser implements Func1<ApiResponse, ClubSettings> {

    final ClubSettingsApi owner;

    ClubSettingsParser(ClubSettingsApi owner) {
        this.owner = owner;
    }

    @Override
    @Nullable
    public ClubSettings call(ApiResponse apiResponse) {
        // A failed response and a parse IOException both end in null, which the observable passes
        // on as the emitted value rather than as an error.
        if (apiResponse.isOk()) {
            try {
                ClubAppSettingsApiResponse result = LoganSquare.parse(apiResponse.getResultCount(), ClubAppSettingsApiResponse.class);
                return owner.clubSettingsConverter.map(result.settings);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
