/*
 * Shows a month calendar in an infinite pager and marks each day cell with icons for that day's
 * activities. Day data comes from loaders whose ids double as page positions in the pager adapter:
 * id 0 is the previous month, 1 the shown month and 2 the next one. Because of this,
 * onLoadFinished finds the page to fill from the loader id alone. Results are written into a 6 by
 * 7 grid of day cells through cached view holders and lazily inflated icon slots, and each loader
 * is destroyed once its data is applied. The action bar title follows the shown month, an options
 * item jumps back to today's month, and sync events are subscribed to only between onResume and
 * onPause.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Time;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

import java.util.List;

import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;
import mobidapt.android.common.util.StringUtils;
import mobidapt.android.view.InfiniteViewPager;

import rx.Subscription;

public class ActivityCalendar extends BaseFragment implements LoaderManager.LoaderCallbacks<LongSparseArray<List<Pair<String, Boolean>>>> {

    /**
     * Filled by the injection in onCreate, which has to run before onResume subscribes to it.
     */
    SyncEventBus syncController;

    private View rootView;
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Month used by the jump-to-today action; it is built in onCreateView and built again on every
     * resume.
     */
    private CalendarMonth currentMonth;
    private InfiniteViewPager pager;
    /**
     * Taken in onResume and ended in onPause, so a fresh subscription exists for each resumed
     * period.
     */
    private Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.calendar, container, false);
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true);

        pager = (InfiniteViewPager) rootView.findViewById(R.id.pager);

        currentMonth = new CalendarMonth(this);
        pagerAdapter = new CalendarPagerAdapter(this, getActivity(), currentMonth);
        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(10);
        pager.setOnInfinitePageChangeListener(new ActivityCalendarPageChangeListener(this));
        showMonth(currentMonth);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recompute the current month.
        currentMonth = new CalendarMonth(this);

        // Rebuild the options menu so the current-month action item is up to date.
        getActivity().supportInvalidateOptionsMenu();

        subscription = syncController.subscribe(new ActivityCalendarSyncCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // The isUnsubscribed check keeps an already ended subscription from being unsubscribed a
        // second time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads the three pages around the adapter's shown month, with the shown month first, then
     * the next and then the previous. Each month reaches onCreateLoader in a bundle filled by
     * writeToBundle, and restartLoader replaces any earlier load under the same id.
     */
    final void restartLoaders() {
        getLoaderManager().restartLoader(1, pagerAdapter.getCurrentMonth().writeToBundle(new Bundle()), this);
        getLoaderManager().restartLoader(2, pagerAdapter.getNextMonth().writeToBundle(new Bundle()), this);
        getLoaderManager().restartLoader(0, pagerAdapter.getPreviousMonth().writeToBundle(new Bundle()), this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_calendar, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pager moves to the stored current month and the title follows it, then the pages
        // around that month are reloaded.
        if (item.getItemId() == R.id.current_month) {
            pager.setCurrentIndicator(currentMonth);
            showMonth(currentMonth);

            // We just moved into the current month, so the options menu has to be updated.
            getActivity().supportInvalidateOptionsMenu();

            restartLoaders();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Defaults to true, so the jump action stays hidden before onCreateView has built the
        // adapter. A null adapter month counts as not current, which shows the action.
        boolean viewingCurrentMonth = true;
        if (pagerAdapter != null) {
            CalendarMonth calendarMonth = pagerAdapter.getCurrentMonth();
            viewingCurrentMonth = calendarMonth != null && calendarMonth.equals(new CalendarMonth(this));
        }

        MenuItem menuItem = menu.findItem(R.id.current_month);
        menuItem.setVisible(!viewingCurrentMonth);

        // Show today's day of the month on the icon.
        if (!viewingCurrentMonth) {
            Time today = new Time();
            today.setToNow();
            // The icon drawable receives today's day of the month, 1 to 31, as its level; on the
            // 17th the level is 17.
            menuItem.getIcon().setLevel(today.monthDay);
        }
    }

    /**
     * Copies year and month into an android.text.format.Time, where months count from 0, and
     * formats it as the full month name followed by the year. The cast means the host activity
     * must be an AppCompatActivity that has a support action bar.
     */
    public void showMonth(CalendarMonth month) {
        Time time = new Time();
        time.year = month.year;
        time.month = month.month;
        clearTime(time);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(StringUtils.formatTitle(time.format("%B %Y")));
    }

    /**
     * Loads a month only if the adapter holds a page for it; getPositionOf returns -1 otherwise
     * and nothing is requested. The page position becomes the loader id, and onLoadFinished later
     * uses that id to find the view to fill.
     */
    void loadMonth(CalendarMonth month) {
        int position = pagerAdapter.getPositionOf(month);
        if (position != -1) {
            getLoaderManager().restartLoader(position, month.writeToBundle(new Bundle()), this);
        }
    }

    /**
     * Zeroes the time of day and marks the value all-day, then normalize(true) recomputes the
     * derived fields while ignoring the daylight-saving flag.
     */
    private static void clearTime(Time time) {
        time.second = 0;
        time.minute = 0;
        time.hour = 0;
        time.allDay = true;
        time.normalize(true);
    }

    @Override
    public Loader<LongSparseArray<List<Pair<String, Boolean>>>> onCreateLoader(int id, Bundle args) {
        CalendarMonth month = new CalendarMonth(this, args);
        Logger.log("ActivityCalendar", "onCreateLoader: (id=" + id + ") " + month);
        return new ActivitiesLoader(getActivity(), month);
    }

    @Override
    public void onLoadFinished(Loader<LongSparseArray<List<Pair<String, Boolean>>>> loader, LongSparseArray<List<Pair<String, Boolean>>> icons) {
        // The loader id is the page position chosen in restartLoaders or loadMonth, not a calendar
        // month number.
        CalendarMonth month = ((ActivitiesLoader) loader).month;
        int monthNumber = loader.getId();
        Logger.log("ActivityCalendar", "onLoadFinished: found " + icons.size() + " days with activities for " + month + " (id=" + monthNumber + ")");

        if (Logger.isLoggable("ActivityCalendar", Log.VERBOSE)) {
            for (int i = 0; i < icons.size(); i++) {
                long date = icons.keyAt(i);
                Logger.log("ActivityCalendar", "onLoadFinished: " + DateHelper.formatDate(date) + ", " + icons.get(date).size() + " icons");
            }
        }

        // Child 0 of the month view is skipped, children 1 to 6 are week rows with 7 day cells
        // each, and each cell's date tag is the key looked up in the result. Cells with no entry
        // are cleared through their holder.
        ViewGroup view = pagerAdapter.getMonthView(monthNumber);

        for (int viewIndex = 0; viewIndex < 6; viewIndex++) {
            ViewGroup week = (ViewGroup) view.getChildAt(viewIndex + 1);

            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                Logger.trace("ActivityCalendar", "onLoadFinished: " + month);
                View dayView = week.getChildAt(dayIndex);
                DayViewHolder holder = getDayViewHolder(dayView);
                Long date = (Long) holder.dateView.getTag();

                if (icons.indexOfKey(date) >= 0) {
                    List<Pair<String, Boolean>> listIcons = icons.get(date);
                    Logger.trace("ActivityCalendar", "onLoadFinished: " + DateHelper.formatDate(date) + " " + listIcons.size() + " icons");
                    setIcons(listIcons, holder);
                } else {
                    Logger.trace("ActivityCalendar", "onLoadFinished: " + DateHelper.formatDate(date) + " nothing");
                    holder.clear();
                }
            }
        }

        // Destroying the loader after its data is shown makes the next request for this id start a
        // fresh load.
        getLoaderManager().destroyLoader(monthNumber);
    }

    @Override
    public void onLoaderReset(Loader<LongSparseArray<List<Pair<String, Boolean>>>> loader) {
        Logger.log("ActivityCalendar", "onLoaderReset: ");
    }

    /**
     * The first call for a cell inflates its stub and keeps the first four children as slots;
     * later calls reuse them, since a stub inflates only once. With 2 icons, slots 0 and 1 show
     * them and slots 2 and 3 are emptied, and icons past the fourth are never shown.
     */
    private void setIcons(List<Pair<String, Boolean>> icons, DayViewHolder holder) {
        if (holder.icons == null) {
            Logger.trace("ActivityCalendar", "setIcons: inflating stub...");
            RelativeLayout iconview = (RelativeLayout) holder.iconStub.inflate();
            holder.icons = new ImageView[4];

            for (int i = 0; i < 4; i++) {
                holder.icons[i] = (ImageView) iconview.getChildAt(i);
            }
        }

        for (int i = 0; i < holder.icons.length; i++) {
            ImageView view = holder.icons[i];
            if (i < icons.size()) {
                Pair<String, Boolean> icon = icons.get(i);
                view.setTag(icon.first);
                // The type string together with the done flag picks the drawable, so ("strength",
                // true) gives the done strength icon. Any unknown type falls back to the plain
                // cardio icon.
                view.setImageResource(
                        "cardio".equals(icon.first) ? (icon.second ? R.drawable.ic_calendar_cardio_done : R.drawable.ic_calendar_cardio) :
                                "strength".equals(icon.first) ? (icon.second ? R.drawable.ic_calendar_strength_done : R.drawable.ic_calendar_strength) :
                                        "nutrition".equals(icon.first) ? (icon.second ? R.drawable.ic_calendar_nutrition_done : R.drawable.ic_calendar_nutrition) :
                                                "task".equals(icon.first) ? (icon.second ? R.drawable.ic_calendar_task_done : R.drawable.ic_calendar_task) :
                                                        R.drawable.ic_calendar_cardio);
            } else {
                view.setTag(null);
                view.setImageBitmap(null);
            }
        }
    }

    /**
     * Caches the holder in the cell's tag, so findViewById runs only the first time a cell is
     * seen.
     */
    DayViewHolder getDayViewHolder(View dayView) {
        DayViewHolder result = (DayViewHolder) dayView.getTag();
        if (result == null) {
            result = new DayViewHolder(this);
            result.dateView = (TextView) dayView.findViewById(R.id.date);
            result.iconStub = (ViewStub) dayView.findViewById(R.id.iconstub);

            dayView.setTag(result);
        }

        return result;
    }
}
