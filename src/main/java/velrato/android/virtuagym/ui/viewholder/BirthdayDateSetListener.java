/*
 * Handles the date chosen in a birthday picker for a ProfileInfoViewHolder. It formats the date as
 * day-month-year, shows it in the holder's birthday field and clears any error there. It then
 * stores the date and a last-modified time in Api.settings.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import velrato.android.common.Api;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
        final ProfileInfoViewHolder holder;
        BirthdayDateSetListener(ProfileInfoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            Calendar cal = Calendar.getInstance();
            // DatePicker passes a zero-based month, as Calendar.set expects, and the time-of-day
            // fields keep the current time. For example, y=1990, m=0, d=5 becomes "05-01-1990".
            cal.set(y, m, d);
            Date bdate = new Date();
            bdate.setTime(cal.getTimeInMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String bdateStr = sdf.format(bdate);
            holder.birthday_value.setText(bdateStr);
            holder.birthday_value.setError(null);
            Api.settings.setString("profile.birthdate", bdateStr);
            // Records when the profile settings were last changed, in epoch milliseconds.
            Api.settings.setLong("profile.lastmodified", System.currentTimeMillis());
        }
    }
