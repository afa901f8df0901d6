/*
 * Deletes the given activity instances from actinst one at a time, matching each on its remote
 * actinstid, and reports the summed number of removed rows as its count.
 */
package velrato.android.virtuagym.structure.domain.activityinstance.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

public class DeleteActivityInstances extends TransactionIntQuery {

    /**
     * The field initializer obtains this before the constructor body runs.
     */
    private final SQLiteDatabase database = getDatabase();
    private final List<ActivityInstance> activityInstances;

    public DeleteActivityInstances(List<ActivityInstance> ActivityInstances) {
        activityInstances = ActivityInstances;
    }

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        int numberOfMatches = 0;

        // A null list is treated as empty, so the count is 0; an instance whose actinstid matches
        // two rows adds 2 to the total.
        for (int i = 0; activityInstances != null && i < activityInstances.size(); i++) {

            numberOfMatches += deleteInstance(activityInstances.get(i));
        }

        return numberOfMatches;
    }

    private int deleteInstance(ActivityInstance activityInstance) {
        String whereClause = toWhereClause("actinstid");
        String[] whereArgs = toWhereArgs(activityInstance.getActivityInstanceId());

        return database.delete("actinst", whereClause, whereArgs);
    }

}
