package velrato.android.virtuagym.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.LongSparseArray;
import android.util.Pair;

import velrato.android.virtuagym.Virtuagym;

import java.util.Calendar;
import java.util.List;

/**
 * Loads the calendar icons (activity type, done) per day of a month, keyed by the start of the day.
 */
class ActivitiesLoader extends AsyncTaskLoader<LongSparseArray<List<Pair<String, Boolean>>>> {
    final CalendarMonth month;

    ActivitiesLoader(Context context, CalendarMonth month) {
        super(context);
        this.month = month;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LongSparseArray<List<Pair<String, Boolean>>> loadInBackground() {
        // The month page also shows the trailing and leading days of its neighbours, so one week
        // on each side is included.
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(month.year, month.month, 1);
        start.add(Calendar.DAY_OF_MONTH, -7);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 7 * 7);
        return Virtuagym.database.listActivityIconsPerDayInPeriod(start.getTimeInMillis(), end.getTimeInMillis());
    }
}
