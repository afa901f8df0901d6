/*
 * Lists three activity levels. Each pairs a numeric value (0, 1, 2) with a string resource id for
 * its label. SettingsPresenter shows the label, and fromValue maps a number back to its level.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.pro.shreddedlife.R;

public enum ActivityLevel {
    LEVEL_ONE(0, R.string.activity_level_1),
    LEVEL_TWO(1, R.string.activity_level_2),
    LEVEL_THREE(2, R.string.activity_level_3);

    private int value;
    private int labelResId;

    ActivityLevel(int value, int labelResId) {

        this.value = value;
        this.labelResId = labelResId;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the first level whose value matches. For
     * example, 1 gives LEVEL_TWO, while 3 or -1 give null.
     */
    @Nullable
    public static ActivityLevel fromValue(int value) {
        for (ActivityLevel level : values()) {
            if (level.getValue() == value) {
                return level;
            }
        }
        return null;
    }
}
