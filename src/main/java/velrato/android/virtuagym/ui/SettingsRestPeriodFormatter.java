/*
 * Duration formatter for rest periods that reserves two leading indexes. Index 0 means use the
 * activity's own value, index 1 means off, and from index 2 on the array value is shown in
 * seconds.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;

import velrato.android.virtuagym.pro.shreddedlife.R;

class SettingsRestPeriodFormatter extends SettingsDurationFormatter {
    String useActivityValueLabel;
    String shortSecondsLabel;
    final Settings settings2;

    public SettingsRestPeriodFormatter(Settings settings, Context context, int arrayResId) {
        super(settings, context, arrayResId);
        this.settings2 = settings;
        useActivityValueLabel = context.getString(R.string.settings_restperiod_use_value_from_activity);
        shortSecondsLabel = context.getString(R.string.duration_seconds_veryshort);
    }

    @Override
    public String format(int index) {
        // The inherited indexOfValue still returns 0 for unknown values, so here an unmatched
        // value shows the use-activity label rather than off.
        if (index == 0) {
            return useActivityValueLabel;
        }

        if (index == 1) {
            return offLabel;
        }

        return settings2.getString(R.string.settings_value_duration_seconds, values[index]);
    }
}
