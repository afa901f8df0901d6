/*
 * Inserts a list of activity instances into actinst, converting each one with the table helper,
 * and counts how many inserts produced a row. The constructor injects dataHelper itself by
 * building a ServiceComponentImpl, so the helper is ready before count() runs.
 */
package velrato.android.virtuagym.structure.domain.activityinstance.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

public class InsertActivityInstances extends TransactionIntQuery {

    @Inject
    ActivityInstanceTable dataHelper;
    /**
     * The field initializer sets this before the constructor body runs.
     */
    private final SQLiteDatabase database = getDatabase();
    private final List<ActivityInstance> activityInstances;

    public InsertActivityInstances(List<ActivityInstance> ActivityInstances) {
        activityInstances = ActivityInstances;

        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override
    protected int count() {
        return insertAll();
    }

    private int insertAll() {
        int numberOfInsertions = 0;

        for (int i = 0; activityInstances != null && i < activityInstances.size(); i++) {
            // SQLiteDatabase.insert returns -1 on failure, so only positive row ids are counted;
            // for example, three items with one failed insert give 2.
            if (insertInstance(activityInstances.get(i)) > 0) { // SQLite will return Row ID after inserting
                numberOfInsertions++;
            }
        }

        return numberOfInsertions;
    }

    private long insertInstance(ActivityInstance activityInstance) {
        return database.insert("actinst", null, dataHelper.toContentValues(activityInstance));
    }
}
