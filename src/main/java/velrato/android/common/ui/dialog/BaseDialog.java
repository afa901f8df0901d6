/*
 * Asks for a calendar date: the stored Calendar seeds the DatePicker when the content is built,
 * and getDate reads the picker back into a copy of that Calendar.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.DatePicker;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;

import java.util.Calendar;

/**
 * Asks for a date (such as a birth date) with OK and Cancel.
 */
public class BaseDialog extends OkCancelDialog {

    private DatePicker datePicker;
    /**
     * Starts at the current moment, so a dialog whose date is never set shows today.
     */
    private Calendar date = Calendar.getInstance();

    public BaseDialog(Context context, OkCancelListener listener) {
        super(context, listener);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.datepicker;
    }

    @Override
    protected void initContent() {
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A null date leaves today's date.
     */
    public void setDate(Calendar date) {
        if (date != null) {
            // Cloned so later changes to the caller's Calendar do not alter this dialog's date.
            this.date = (Calendar) date.clone();
        }
    }

    public Calendar getDate() {
        Calendar result = (Calendar) date.clone();
        // Before initContent the picker is null and a copy of the stored date is returned; only
        // year, month and day are replaced, so the time of day is kept.
        if (datePicker != null) {
            result.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        return result;
    }
}
