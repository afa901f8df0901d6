/*
 * Maps picker indexes to durations from an integer array resource and to display text. Index 0
 * always reads as the "off" label, whatever the array holds there, and every other index shows its
 * array value in seconds.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;

import velrato.android.common.ui.dialog.ValueMapper;
import velrato.android.virtuagym.pro.shreddedlife.R;

class SettingsDurationFormatter implements ValueMapper {
    final Settings settings;
    Context context;
    int[] values;
    String offLabel;

    public SettingsDurationFormatter(Settings settings, Context context, int arrayResId) {
        this.settings = settings;
        this.context = context;
        values = context.getResources().getIntArray(arrayResId);
        offLabel = context.getString(R.string.toggle_off);
    }

    @Override
    public String format(int index) {
        if (index == 0) {
            return offLabel;
        }

        return settings.getString(R.string.settings_value_duration_seconds, values[index]);
    }

    /**
     * The index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int valueAt(int index) {
        return values[index];
    }

    /**
     * Linear search that returns the first matching index; an unknown value falls back to 0, which
     * formats as off. With values {0, 5, 10}, 10 gives 2 and 7 gives 0.
     */
    public int indexOfValue(int value) {
        for (int i = 0; i < values.length; i++) {
            if (value == values[i]) {
                return i;
            }
        }

        return 0;
    }

    public CharSequence formatValue(int number) {
        return format(indexOfValue(number));
    }

    /**
     * The float is truncated toward zero before the lookup, so 5.9 matches 5.
     */
    @Override
    public int toPickerValue(float value) {
        return indexOfValue((int) value);
    }

    @Override
    public float fromPickerValue(int index) {
        return valueAt(index);
    }
}
