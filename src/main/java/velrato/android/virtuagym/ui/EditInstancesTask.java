package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;

import java.util.Set;

/**
 * Asynchronous task for updating workout assignments in the background
 */
class EditInstancesTask extends AsyncTask<Set<Long>,Void,Void> {
	/**
	 * Must be set through one of the setters before execute(); the switch below cannot take null.
	 */
	private EditMode mode;
	
	private long targetDate;

  final ActivityList activityList;
	
	EditInstancesTask(ActivityList activityList)
	{
    this.activityList = activityList;
	}

  @Override
	protected Void doInBackground(Set<Long>... params) {
		// Only params[0], the first id set, is processed.
		Logger.log("ActivityList", "EditInstancesTask.doInBackground: mode="+mode+", "+params[0].size()+" instances");
		// move the target to noon of its day
		targetDate = DateHelper.getStartOfDay(targetDate)+12*60*60*1000L;
		switch (mode)
		{
		case MOVE:
			Virtuagym.database.moveActivityInstances(params[0], targetDate, new ProfileSettings().getWeight());
			break;
		case COPY:
			Virtuagym.database.copyActivityInstances(params[0], targetDate, new ProfileSettings().getWeight());
			break;
		case DELETE:
			// DELETE reads only the ids; targetDate plays no part.
			Virtuagym.database.markActivityInstancesDeleted(params[0]);
			break;
		default:
			break;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		// Runs on the UI thread after the database work has finished.
		refreshAfterEdit(result);
	}

	public EditInstancesTask setMoveTarget(long target)
	{
		mode = EditMode.MOVE;
		targetDate = target;
		return this;
	}
	
	public EditInstancesTask setCopyTarget(long target)
	{
		mode = EditMode.COPY;
		targetDate = target;
		return this;
	}

	public EditInstancesTask setDeleteMode() {
		mode = EditMode.DELETE;
		return this;
	}
	
	/**
	 * Refreshes the items in the list views after updating instances
	 */
	protected void refreshAfterEdit(Void result) {
		// update the currently visible day
		activityList.updateList(1);
		// also refresh list items of neighbouring days
		activityList.updateList(0);
		activityList.updateList(2);
	}
}
