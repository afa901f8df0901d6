package velrato.android.common.ui.picker;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import velrato.android.common.ui.picker.formatter.IncrementFormatter;
import velrato.android.common.ui.picker.styled.StyledNumberPicker;

/**
 * A number picker whose indexes stand for multiples of an increment. The value is kept in real
 * units, and the picker index is the value divided by the increment, rounded.
 */
public class IncrementPicker extends StyledNumberPicker implements View.OnFocusChangeListener {

    private int minValue = 0;
    private int maxValue = 0;
    private Increment increment = Increment.PER_ONE;
    private float value = 0f;

    private IncrementFormatter formatter;

    private EditText editText;

    public IncrementPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusableInTouchMode(true);
        editText = (EditText) getChildAt(0);
        editText.setOnFocusChangeListener(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cuts typed text to at most two digits after a period, the precision of
                // PER_HUNDREDTH. For example, "1.234" becomes "1.23".
                if (count > 0 && s.toString().contains(".")) {
                    int decimalAmount = s.length() - s.toString().indexOf('.') - 1;
                    if (decimalAmount > 2) {
                        // setText runs this watcher again, but the new text has at most two
                        // decimals, so it stops there. The cursor is moved to the end because
                        // setText resets it.
                        editText.setText(s.toString().substring(0, s.toString().indexOf('.') + 3));
                        editText.setSelection(editText.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Selects all text when the edit text gains focus. When it loses focus, the typed value
     * is applied to the picker and the keyboard is hidden.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Read before branching. On focus gain, the clamped text becomes the fallback value; on
        // focus loss, it is committed.
        float inputValue = getInputValue();

        if (hasFocus) {
            value = inputValue;
            editText.selectAll();
        } else {
            setValue(inputValue);
            // Rewrites the text after committing, so the field shows the rounded, formatted value
            // instead of the raw typed text.
            setEditTextValue(inputValue);
            hideKeyboard();
        }
    }

    /**
     * Set the value of the picker without the increment factor applied.
     * Internally this value will be divided by the increment value before it is effectively
     * set on the number picker.
     */
    public void setValue(float value) {
        this.value = value;
        refreshPicker();
    }

    /**
     * Get the value from the edit text field, clamped to the min/max values of the picker.
     * Falls back to the last set value when the text can't be parsed.
     */
    public float getInputValue() {

        float inputValue;
        try {
            inputValue = Float.parseFloat(getEditTextValue());
        } catch (NumberFormatException e) {
            // Text that doesn't parse, such as an empty field or "1.2.3", falls back to the last
            // stored value.
            inputValue = value;
        }

        inputValue = clampToRange(inputValue);
        return inputValue;
    }

    /**
     * Updates the edit text field with the given value, formatted with the formatter when one is set.
     */
    private void setEditTextValue(float value) {
        if (formatter == null) {
            editText.setText(String.valueOf(value));
        } else {
            // The formatter expects a picker index, not a value. For example, 2.5 with PER_HALF
            // gives index 5, which is formatted back to "2.5".
            editText.setText(formatter.format(Math.round(value / increment.getValue())));
        }
    }

    @Override
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        refreshPicker();
    }

    @Override
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Max is kept in real units here and scaled by the increment in refreshPicker, not passed
        // straight to the picker.
        refreshPicker();
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;
        refreshPicker();
    }

    public void setFormatter(IncrementFormatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    private void refreshPicker() {

        updateMaxValue();
        super.setMinValue(Math.round(minValue / increment.getValue()));
        updateValue();
        updateKeyListener();
    }

    /**
     * Updates the maxValue property of the number picker so that it shows the range up to the max value
     * in steps of the increment. The number picker shows the indexes 0 to maxValue, so the max value
     * is divided by the increment (e.g. a max value of 4 with an increment of 0.5 gives index 8).
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private void updateMaxValue() {
        super.setMaxValue(Math.round(maxValue / increment.getValue()));
    }

    /**
     * Sets the number picker to the index of the current value, which is the value divided by
     * the increment (e.g. a value of 2 with an increment of 0.5 gives index 4).
     */
    private void updateValue() {
        super.setValue(Math.round(value / increment.getValue()));
    }

    /**
     * Inject an appropriate keylistener for the EditText. This will only allow number input or decimal separators
     * to prevent errors when parsing the input value. If the increment factor is in full values, the
     * listener will not have a decimal keyboard listener. Otherwise it will use decimal listeners.
     */
    private void updateKeyListener() {
        // Only an increment with no fractional part (PER_ONE) gets digit-only keys. Fractional
        // increments also accept '.' and ','.
        DigitsKeyListener digitsKeyListener = (increment.getValue() % 1) == 0
                ? DigitsKeyListener.getInstance("0123456789")
                : DigitsKeyListener.getInstance("0123456789.,");
        editText.setKeyListener(digitsKeyListener);
    }

    /**
     * Get the edit text value, replacing the decimal comma by a decimal period in order to parse without errors.
     * @return The formatted edit text value.
     */
    private String getEditTextValue() {
        // The comma is mapped to a period first, then everything else is stripped. For example,
        // "1,5 kg" becomes "1.5".
        String value = editText.getText().toString().replace(",", ".");
        // Remove anything that isn't a digit or a dot.
        value = value.replaceAll("[^\\d.]", "");
        return value;
    }

    /**
     * Clamps in real units. Min is checked last, so it wins if min is greater than max.
     */
    private float clampToRange(float inputValue) {
        if (inputValue > maxValue) {
            inputValue = maxValue;
        }
        if (inputValue < minValue) {
            inputValue = minValue;
        }
        return inputValue;
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
