/*
 * Edits a duration with four IncrementPickers. The scale is held as a float until the content
 * exists; after that, setScale pushes it into the pickers through showSeconds, and getScale
 * rebuilds an HmsTime from the pickers and converts it through TimeConverter.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.domain.units.HmsTime;
import velrato.android.common.structure.domain.units.TimeConverter;
import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.picker.IncrementPicker;

/**
 * Asks for a duration in hours, minutes, seconds and hundredths. The scale is the duration in
 * seconds.
 */
public class DurationInputDialog extends OkCancelDialog implements Scalable {

    private final TimeConverter timeConverter = new TimeConverter();

    private IncrementPicker hourPicker;
    private IncrementPicker minutePicker;
    private IncrementPicker secondPicker;
    private IncrementPicker hundredthPicker;
    /**
     * The last scale given; it is the only value getScale can return before initContent has run.
     */
    private float seconds;

    public DurationInputDialog(Context context, OkCancelListener listener) {
        super(context, listener);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_duration_input;
    }

    @Override
    protected void initContent() {
        hourPicker = (IncrementPicker) findViewById(R.id.hour_picker);
        minutePicker = (IncrementPicker) findViewById(R.id.minute_picker);
        secondPicker = (IncrementPicker) findViewById(R.id.second_picker);
        hundredthPicker = (IncrementPicker) findViewById(R.id.hundredth_second_picker);

        // Dividers take the text colour current at this point, so setMeasure must be called before
        // the content is built to affect them.
        hourPicker.setDividerColor(getTextColor());
        minutePicker.setDividerColor(getTextColor());
        secondPicker.setDividerColor(getTextColor());
        hundredthPicker.setDividerColor(getTextColor());

        showSeconds();
    }

    /**
     * The colour of the buttons and the picker dividers.
     */
    public void setMeasure(int color) {
        setTextColor(color);
    }

    @Override
    public void setScale(float scale) {
        this.seconds = scale;
        // The null check covers calls before initContent; the value then waits in seconds, and
        // showSeconds applies it once the content is built.
        if (hourPicker != null) {
            showSeconds();
        }
    }

    @Override
    public float getScale() {
        if (hourPicker == null) {
            return seconds;
        }
        // Picker values are truncated to int, so a fractional input such as 4.7 becomes 4.
        HmsTime time = new HmsTime((int) hourPicker.getInputValue(), (int) minutePicker.getInputValue(),
                (int) secondPicker.getInputValue(), (int) hundredthPicker.getInputValue());
        return timeConverter.toHours(time);
    }

    private void showSeconds() {
        // TimeConverter splits the float into parts, and each picker receives its own part.
        HmsTime time = timeConverter.toHms(seconds);
        hourPicker.setValue(time.getHours());
        minutePicker.setValue(time.getMinutes());
        secondPicker.setValue(time.getSeconds());
        hundredthPicker.setValue(time.getHundredths());
    }
}
