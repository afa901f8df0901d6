/*
 * Turns a date chosen in the picker into a "/week/" path on the schedule and reloads it.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import velrato.android.virtuagym.ui.widgets.DateSetListener;

import mobidapt.android.common.util.DateHelper;

class DateSelectionListener implements DateSetListener {
    final ClubSchedule schedule;

    DateSelectionListener(ClubSchedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public void onDateSet(long time) {
        String formattedDate = DateHelper.formatDate(time);
        schedule.mSpecificDate = "/week/" + formattedDate;
        // Reloads the schedule after mSpecificDate has been set.
        schedule.loadCurrentUrl();
    }
}
