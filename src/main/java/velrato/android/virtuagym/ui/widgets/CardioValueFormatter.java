/*
 * Maps decimal cardio values to integer picker steps of one tenth and formats each step with a
 * unit string resource.
 */
package velrato.android.virtuagym.ui.widgets;

import velrato.android.common.ui.dialog.ValueMapper;

class CardioValueFormatter implements ValueMapper {
    int unitResId;
    final EditCardioDialogFragment fragment;

    public CardioValueFormatter(EditCardioDialogFragment fragment, int unitResId) {
        this.fragment = fragment;
        this.unitResId = unitResId;
    }

    @Override
    public String format(int value) {
        // Picker value 53 is shown as 5.3 through the resource's format argument.
        return this.fragment.getString(unitResId, value / 10f);
    }

    @Override
    public int toPickerValue(float rawValue) {
        // Rounds to the nearest tenth: 5.25 becomes 52.5, which rounds to 53.
        return Math.round(10 * rawValue);
    }

    @Override
    public float fromPickerValue(int value) {
        return value / 10f;
    }
}
