/*
 * Saves plan definitions. Each plan row is inserted or replaced by planid, its old actinst rows
 * are deleted, and its activity groups are inserted again with the plan id and the day index. The
 * mappers that turn models into ContentValues are injected in the constructor, so they are set
 * before count() runs. The returned count is the number of plans processed, not the number of rows
 * written.
 */
package velrato.android.virtuagym.structure.domain.db.plan.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

public class PlanWriter extends TransactionIntQuery {

    private final List<PlanDefinition> plans;
    private final SQLiteDatabase database;

    PlanDefinitionMapper planMapper;
    ActivityInstanceTable activityMapper;

    public PlanWriter(List<PlanDefinition> plans) {
        this.plans = plans;
        database = database();
        // Builds a fresh component on each construction and fills planMapper and activityMapper
        // through the generated members injector.
        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override
    protected int count() {
        return insertAll();
    }

    private int insertAll() {
        int count = 0;
        for (int i = 0; plans != null && i < plans.size(); i++) {
            PlanDefinition plan = plans.get(i);
            insertPlan(plan);
            // Deleting before inserting keeps a rewritten plan from gaining duplicate activity
            // rows.
            deleteActivities(plan);
            insertActivities(plan);
            count++;
        }
        return count;
    }

    private long insertPlan(PlanDefinition plan) {
        // planid is UNIQUE in the plan table, so an existing row with the same planid is replaced
        // rather than rejected.
        return database.insertWithOnConflict("plan", null, planMapper.toContentValues(plan), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void deleteActivities(PlanDefinition plan) {
        database.delete("actinst",
                "planid = ?", new String[]{String.valueOf(plan.getPlanId())});
    }

    private void insertActivities(PlanDefinition plan) {
        List<List<ActivityInstance>> activityDaysList = plan.getActivityGroups();
        // The outer list index becomes dayid: for groups [[a, b], [c]], a and b get dayid 0 and c
        // gets dayid 1.
        for (int day = 0; day < activityDaysList.size(); day++) {
            List<ActivityInstance> activitiesInDay = activityDaysList.get(day);

            for (int activityIndex = 0; activityIndex < activitiesInDay.size(); activityIndex++) {
                ActivityInstance activityInstance = activitiesInDay.get(activityIndex);
                insertActivity(plan, day, activityInstance);
            }
        }
    }

    private void insertActivity(PlanDefinition plan, int day, ActivityInstance activity) {
        ContentValues activityValues = activityMapper.toContentValues(activity);
        activityValues.put("planid", plan.getPlanId());
        activityValues.put("dayid", day);
        database.insert("actinst", null, activityValues);
    }
}
