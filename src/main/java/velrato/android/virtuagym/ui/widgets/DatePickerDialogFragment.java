/*
 * Shows a date picker inside an AlertDialog. When OK is pressed, DatePickerOkListener reads the
 * datePicker field directly and hands the picked day to the optional DateSetListener.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class DatePickerDialogFragment extends DialogFragment {

    protected DatePicker datePicker;
    DateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.datepicker, null);

        datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        // Hides the calendar view so that only the date spinners appear.
        datePicker.setCalendarViewShown(false);

        return new AlertDialog.Builder(getActivity()).setPositiveButton(R.string.dialog_button_ok,
                new DatePickerOkListener(this)).setNegativeButton(R.string.dialog_button_cancel,
                new DatePickerCancelListener(this)).setView(view).create();
    }

    /**
     * Returns this so the call can be chained after construction. The listener must be set before
     * OK is pressed; a null listener means OK reports nothing.
     */
    public DatePickerDialogFragment setDateSetListener(DateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
        return this;
    }
}
