package velrato.android.virtuagym.ui;

import android.os.AsyncTask;
import android.support.v4.util.LongSparseArray;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.Logger;
import com.mobeta.android.dslv.DragSortCursorAdapter;

class FlushReorderTask extends AsyncTask<Object,Void,Object>
{
  final ActivityList activityList;
  FlushReorderTask(ActivityList activityList) {
    this.activityList = activityList;
  }

  @Override protected Object doInBackground(Object... dummy) {
    Logger.log("ActivityList", "doInBackground: flushing reordered tasks");
    // Database write skipped when no entry's order changed.
    LongSparseArray orders = activityList.computeModifiedEntries((DragSortCursorAdapter)activityList.getListView().getInputAdapter());
    if (orders.size()>0)
      Virtuagym.database.updateInstanceOrder(orders);
    return null;
  }

  // The list takes the stored order, so the next drop and a tap on a row see the rows as shown.
  @Override protected void onPostExecute(Object result) {
    activityList.updateList(1);
  }
}
