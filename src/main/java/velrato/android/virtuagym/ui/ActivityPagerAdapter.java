/*
 * Fills a date pager whose pages are CalendarDay values: the untyped overrides cast their Object
 * arguments to CalendarDay and forward to the typed methods. createPage inflates a page whose
 * drag-sort list gets an ActivityListAdapterOld2 with no cursor yet, and bindPage starts an
 * ActivityListLoader that later hands that adapter its cursor. Neighbouring dates are one day
 * before or after the current date. Dates go to strings and back as RFC 3339 day text.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.util.TimeFormatException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;

import velrato.android.virtuagym.pro.shreddedlife.R;
import mobidapt.android.common.util.Logger;
import mobidapt.android.view.DatePagerAdapter;

class ActivityPagerAdapter extends DatePagerAdapter
{
	private final LayoutInflater inflater;

  final ActivityList activityList;

  @Override public String getPageTitle(Object pageDate) {
    return formatDate((CalendarDay)pageDate);
  }

  @Override public void bindPage(Object date, ViewGroup container) {
    bindPage((CalendarDay)date, container);
  }

  @Override public ViewGroup createPage(Object date) {
      return createPage((CalendarDay)date);
  }

  @Override public Object restoreDate(String datestring) {
    return parseDate(datestring);
  }

  @Override public Object getPreviousItem() {
    return getPreviousDate();
  }

  @Override public Object getNextItem() {
    return getNextDate();
  }

  public ActivityPagerAdapter(ActivityList activityList, Context context, CalendarDay initial) {
    super(initial);
    this.activityList = activityList;
    this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public CalendarDay getNextDate() {
    return ((CalendarDay)getCurrentDate()).nextDay();
  }

	public CalendarDay getPreviousDate()
	{
    return ((CalendarDay)getCurrentDate()).previousDay();
	}
	
	public ViewGroup createPage(CalendarDay date)
	{
		Logger.log("ActivityList", "PagerAdapter.createItem: date="+date);
		
		ViewGroup container = (ViewGroup)inflater.inflate(R.layout.activity_planner, null);
		DragSortListView list = (DragSortListView) container.findViewById(android.R.id.list);

		// pass activity as base context because we need to open fragments using it
    list.setAdapter(new ActivityList.ActivityListAdapterOld2(this.activityList, activityList.getActivity(), null, 0));
    list.setOnItemClickListener(new PageItemClickListener(this));
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setDragEnabled(true);
		
		// extra bottom padding
		final int fabHeight = (int)(100 * activityList.getActivity().getResources().getDisplayMetrics().density);
		list.setPadding(0, 0, 0, fabHeight);
		list.setClipToPadding(false);
		
		return container;
	}

  /**
   * Only starts loading. The page's list stays empty until the loader's onPostExecute swaps in the
   * cursor.
   */
  public void bindPage(CalendarDay date, ViewGroup container)
	{
		Logger.log("ActivityList", "PagerAdapter.bindItem: "+date);

		// use AsyncTask for this
    new ActivityListLoader(activityList, date, container).execute();
	}

	public String formatDate(CalendarDay date)
	{
		return date.toString();
	}
	
	/**
	 * Falls back to today at midnight when the string is not valid RFC 3339 text, so a bad saved
	 * date never fails a restore.
	 */
	public CalendarDay parseDate(String date)
	{
		CalendarDay calendarDay;
		try
		{
			calendarDay = new CalendarDay(date);
		}
		catch (TimeFormatException e)
		{
			calendarDay = new CalendarDay();
		}
		return calendarDay;
	}
}
