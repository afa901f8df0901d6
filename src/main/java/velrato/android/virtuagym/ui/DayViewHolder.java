package velrato.android.virtuagym.ui;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one day cell in the month grid. The date view's tag holds the start of the day in
 * milliseconds; the icons are inflated from iconStub on first use.
 */
class DayViewHolder {
    final ActivityCalendar calendar;
    TextView dateView;
    ViewStub iconStub;
    ImageView[] icons;

    DayViewHolder(ActivityCalendar calendar) {
        this.calendar = calendar;
    }

    // removes the icons of a day without activities
    void clear() {
        if (icons != null) {
            for (ImageView icon : icons) {
                icon.setTag(null);
                icon.setImageBitmap(null);
            }
        }
    }
}
