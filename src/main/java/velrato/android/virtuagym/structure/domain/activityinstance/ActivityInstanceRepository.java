/*
 * Writes activity instance changes to the actinst table, and each call returns an Observable of
 * the affected row count. Inserts and deletes go to the dedicated query classes in the db package.
 * update, markClean and setRemoteId build a selection and ContentValues and go through updateRows,
 * which wraps UpdateActivityInstance. The single-item insert and delete wrap their argument in a
 * one-element list.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import android.content.ContentValues;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.activityinstance.db.DeleteActivityInstances;
import velrato.android.virtuagym.structure.domain.activityinstance.db.DeleteAllActivityInstances;
import velrato.android.virtuagym.structure.domain.activityinstance.db.InsertActivityInstances;
import velrato.android.virtuagym.structure.domain.activityinstance.db.UpdateActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

import rx.Observable;

/**
 * Holds all operations that modify activity instances in the database
 */
public class ActivityInstanceRepository extends SelectionHelper {

    /**
     * update uses this to turn a whole ActivityInstance into column values; it is set by member
     * injection.
     */
    @Inject ActivityInstanceTable activityInstanceTable;

    public Observable<Integer> insert(ActivityInstance activityInstance) {
        return insert(Arrays.asList(activityInstance));
    }

    public Observable<Integer> insert(List<ActivityInstance> activityInstances) {
        return new InsertActivityInstances(activityInstances).execute();
    }

    public Observable<Integer> delete(ActivityInstance activityInstance) {
        return delete(Arrays.asList(activityInstance));
    }

    /**
     * Matches rows on the remote actinstid and overwrites them with every column the table helper
     * produces.
     */
    public Observable<Integer> update(ActivityInstance activityInstance) {
        String selection = toSelectionClause("actinstid");
        String[] selectionArgs = toSelectionArgs(activityInstance.getActivityInstanceId());

        ContentValues values = activityInstanceTable.toContentValues(activityInstance);

        return updateRows(values, selection, selectionArgs);
    }

    public Observable<Integer> delete(List<ActivityInstance> workouts) {
        return new DeleteActivityInstances(workouts).execute();
    }

    public Observable<Integer> deleteAll() {
        return new DeleteAllActivityInstances().execute();
    }

    /**
     * Clears only the dirty flag on the row with this remote id and leaves all other columns
     * unchanged.
     */
    public Observable<Integer> markClean(ActivityInstance activityInstance) {
        String selection = toSelectionClause("actinstid");
        String[] selectionArgs = toSelectionArgs(activityInstance.getActivityInstanceId());

        ContentValues values = new ContentValues();
        values.put("dirty", 0);

        return updateRows(values, selection, selectionArgs);
    }

    /**
     * Unlike update and markClean, this matches on the local _id, since the remote id is the value
     * being written, and it stores actinstid and clears dirty in one update. A remoteId of 0 or
     * less is refused with an error observable before the database is touched; for example, -5
     * gives "Invalid activity remote id : -5".
     */
    public Observable<Integer> setRemoteId(ActivityInstance activityInstance, long remoteId) {
        if (remoteId <= 0) {
            return Observable.error(new Throwable("Invalid activity remote id : " + remoteId));
        }

        String selection = toSelectionClause("_id");
        String[] selectionArgs = toSelectionArgs(activityInstance.getId());

        ContentValues initialValues = new ContentValues();
        initialValues.put("actinstid", remoteId);
        initialValues.put("dirty", 0);

        return updateRows(initialValues, selection, selectionArgs);
    }

    private Observable<Integer> updateRows(ContentValues initialValues, String selection, String[] selectionArgs) {
        return new UpdateActivityInstance(initialValues, selection, selectionArgs).execute();
    }
}
