package velrato.android.common.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.picker.Increment;

import java.util.Locale;

/**
 * Asks for a decimal value with its unit label. The value is shown in the format of the precision,
 * and the scale is the typed value.
 */
public class NumberInputDialog extends OkCancelDialog implements Scalable {

    private EditText input;
    private TextView unitView;
    private String unitLabel = "";
    private Increment precision = Increment.PER_TENTH;
    private float value;

    public NumberInputDialog(Context context, OkCancelListener listener) {
        super(context, listener);
    }

    @Override
    protected final int getContentLayoutId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return R.layout.dialog_number_input;
    }

    @Override
    protected final void initContent() {
        initViews();
    }

    protected void initViews() {
        input = (EditText) findViewById(R.id.input);
        unitView = (TextView) findViewById(R.id.unit);

        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.getBackground().setColorFilter(getTextColor(), PorterDuff.Mode.SRC_ATOP);
        input.setText(format(value));
        input.setSelection(input.getText().length());
        unitView.setText(unitLabel);
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    /**
     * The value shown until setScale gives another one.
     */
    public void setDefaultValue(float value) {
        this.value = value;
    }

    public void setPrecision(Increment precision) {
        this.precision = precision;
    }

    /**
     * The colour of the buttons and the input line.
     */
    public void setMeasure(int color) {
        setTextColor(color);
    }

    @Override
    public void setScale(float scale) {
        this.value = scale;
        if (input != null) {
            input.setText(format(scale));
        }
    }

    /**
     * The typed value; before the dialog is shown, the value it will show. Throws
     * NumberFormatException for text that is not a number.
     */
    @Override
    public float getScale() {
        if (input == null) {
            return value;
        }
        return Float.parseFloat(input.getText().toString().replace(",", "."));
    }

    private String format(float value) {
        return String.format(Locale.US, precision.getFormat(), value);
    }
}
