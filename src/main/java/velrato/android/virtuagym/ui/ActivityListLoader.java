package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.mobeta.android.dslv.DragSortListView;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.Logger;

/**
 * AsyncTask for loading the activity list asynchronously
 */
class ActivityListLoader extends AsyncTask<Void,Void,Cursor> {
	private final CalendarDay date;
	private final ViewGroup container;
  final ActivityList activityList;
	
  ActivityListLoader(ActivityList activityList, CalendarDay date, ViewGroup container) {
    this.activityList = activityList;
    this.date = date;
    this.container = container;
  }

	/**
	 * While loading, hide the empty text
	 */
	@Override
	protected void onPreExecute()
	{
		container.findViewById(android.R.id.empty).setVisibility(View.GONE);
	}
	
	@Override
	protected Cursor doInBackground(Void... params)
	{
		Logger.log("ActivityList", "ActivityListLoader.doInBackground: "+date);
		// if this is the current date, update the marking options
		boolean isSelectedDate = isSelectedDate();
		if (isSelectedDate)
		{
			activityList.canMarkUndone = false;
			activityList.canMarkDone = false;
		}

		Cursor cursor = Virtuagym.database.listActivitiesForDay(date.time.toMillis(true));
		long doneCount = Virtuagym.database.countDoneActivitiesForDay(date.time.toMillis(true));

		if (isSelectedDate)
		{
			activityList.canMarkUndone = doneCount>0;
			// Undone equals total minus done. Example: 5 activities with 2 done enables both
			// actions; an empty day enables neither.
			activityList.canMarkDone = cursor.getCount()-doneCount>0;
		}
    Logger.log("ActivityList", "ActivityListLoader.doInBackground: "+date+" found "+cursor.getCount()+" activities");

		return cursor;
	}
	
	private boolean isSelectedDate()
	{
		// Page 1 is the centre, visible page of the pager.
		return date.equals(activityList.pagerAdapter.getPageDate(1));
	}

	@Override
	protected void onPostExecute(Cursor cursor)
	{
		// skip when the view pager is no longer there
		if (activityList.viewPager == null)
		{
			cursor.close();
			return;
		}
		
		DragSortListView list = (DragSortListView)container.findViewById(android.R.id.list);

    // change cursor
    container.findViewById(android.R.id.empty).setVisibility(cursor.getCount()>0 ? View.GONE : View.VISIBLE);
    ((ActivityList.ActivityListAdapterOld2)list.getInputAdapter()).changeCursor(cursor);
    
    // update the menu
    FragmentActivity activity = activityList.getActivity();
    if (activity!=null)
      activity.supportInvalidateOptionsMenu();

    // scroll to the last item if requested
    if (activityList.scrollToBottom && isSelectedDate())
    {
      list.setSelection(cursor.getCount()-1);
      // scrollToBottom is a one-shot request, cleared once the visible page has loaded.
      activityList.scrollToBottom = false;
    }

    // show the activity list tooltip once
    if (cursor.getCount()>0 && isSelectedDate() && !activityList.hideTodayItem)
    {
      activityList.listView = list;
      if (!activityList.dragEnabled)
      {
        activityList.tooltipHelper.showFor(activityList, "activity_list");
        activityList.dragEnabled = true;
      }
    }
  }
}
