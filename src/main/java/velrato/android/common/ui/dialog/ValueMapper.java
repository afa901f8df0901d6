package velrato.android.common.ui.dialog;

/**
 * Maps between a PickerDialog's whole picker values and the values they stand for, and formats a
 * picker value for display.
 */
public interface ValueMapper {

    String format(int pickerValue);

    int toPickerValue(float value);

    float fromPickerValue(int pickerValue);
}
