/*
 * Handles the positive button of the nutrition prompt. The installed flag, fixed when
 * DeeplinkHandler built the dialog, decides between launching the nutrition app package and
 * opening its store page, matching the button label chosen from the same flag.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import mobidapt.android.common.util.AppUtils;

final class NutritionLaunchListener implements DialogInterface.OnClickListener {
    final boolean installed;
    final FragmentActivity activity;

    NutritionLaunchListener(boolean installed, FragmentActivity activity) {
        this.installed = installed;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.installed) {
            AppUtils.launchApp(this.activity, "velrato.virtuagym.foodtracker");
        } else {
            AppUtils.openPlayStore(this.activity, "velrato.virtuagym.foodtracker");
        }
    }
}
