/*
 * Dialog fragment that opens a time picker preset to hour and minute and follows the device's 12-
 * or 24-hour setting.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;

public class TimePickerFragment extends DialogFragment {

    int hour;
    int minute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The target fragment must implement OnTimeSetListener or this cast throws; if hour and
        // minute are never set, they stay 0, which is midnight.
        return new TimePickerDialog(getActivity(), (TimePickerDialog.OnTimeSetListener) getTargetFragment(), hour, minute, DateFormat
                .is24HourFormat
                        (getActivity()));
    }

}
