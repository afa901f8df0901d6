/*
 * Answers whether four club features are switched on. Each flag is read from the shared
 * Api.settings store under the key that ClubMapper writes for the primary club, with a boolean app
 * resource passed as the default value.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import android.content.Context;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFeatures {
    private Context context;

    public ClubFeatures(Context context) {
        this.context = context;
    }

    public boolean isPlanCreationEnabled() {
        return Api.settings.getBoolean("feature.enable_plan_creation", getBooleanResource(R.bool.feature_enable_plan_creation_default));
    }

    public boolean isClubPlansEnabled() {
        return Api.settings.getBoolean("feature.enable_club_plans", getBooleanResource(R.bool.feature_enable_club_plans_default));
    }

    public boolean isPlatformPlansEnabled() {
        return Api.settings.getBoolean("feature.enable_platform_plans", getBooleanResource(R.bool.feature_enable_platform_plans_default));
    }

    public boolean isCustomHomescreenEnabled() {
        return Api.settings.getBoolean("feature.enable_custom_homescreen", getBooleanResource(R.bool.feature_enable_custom_homescreen));
    }

    /**
     * Looked up through the held Context on every call, so each default comes from the current
     * resources.
     */
    private boolean getBooleanResource(int boolResource) {
        return context.getResources().getBoolean(boolResource);
    }
}
