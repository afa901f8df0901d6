/*
 * Names the three bundled preload assets and builds each asset path by formatting the file name
 * into a pattern taken from string resources.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import velrato.android.virtuagym.pro.shreddedlife.R;

public enum PreloadFile {
    ACTIVITY_DEFINITIONS("act-definitions.json"),
    BODYMETRIC_DEFINITIONS("bodymetricdefs.json"),
    PLATFORM_PLAN_DEFINITIONS("plans.json");

    private String fileName;

    PreloadFile(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Needs a Context because the pattern is read from resources at call time.
     */
    @NonNull
    public String getPath(Context context) {
        return String.format(context.getString(R.string.assetpath_preload_i18n), fileName);
    }
}
