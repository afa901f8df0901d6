/*
 * Reassigns a plan's activity instances on subscribe. For each day index it loads the actinst rows
 * that have the definition's current plan id and that day, ordered by ord. Then, in one
 * transaction per day, it sets each row's actinstid to the id at the same position in that day's
 * list and its planid to planId, and afterwards emits 0 and completes.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class UpdateActivityDaysOnSubscribe implements Observable.OnSubscribe<Integer> {

    final PlanDefinitionRepository repository;
    private final PlanDefinition definition;
    private final long planId;
    private final List<List<Long>> activityDays;

    public UpdateActivityDaysOnSubscribe(PlanDefinitionRepository repository, PlanDefinition definition, long planId, List<List<Long>> activityDays) {
        this.repository = repository;
        this.definition = definition;
        this.planId = planId;
        this.activityDays = activityDays;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        // Only days 0 to size-1 of activityDays are visited; actinst rows on later days stay
        // untouched.
        int days = activityDays.size();

        for (int i = 0; i < days; i++) {
            Query query = new QueryBuilder()
                    .select()
                    .from(new String[]{"actinst"})
                    .where("planid").whereEquals(definition.getPlanId())
                    .and("dayid").whereEquals(i)
                    .orderBy(new String[]{"ord"})
                    .build();
            List<Long> activityInstanceIdsInDay = activityDays.get(i);

            Cursor cursor = repository.database.rawQuery(query.getSql(), null);
            List<ActivityInstance> activityInstancesInDay = new ArrayList<>();

            while (cursor.moveToNext()) {
                activityInstancesInDay.add(repository.mapper.readActivityInstance(cursor));
            }

            cursor.close();

            // Each day commits on its own, so if a later day throws, earlier days keep their
            // changes.
            repository.database.beginTransaction();
            try {

            // Update the activities we received with the plan id
            for (int j = 0; j < activityInstancesInDay.size(); j++) {
                ActivityInstance instance = activityInstancesInDay.get(j);

                ContentValues activityInstance = new ContentValues();
                // Rows are paired by position: the j-th row by ord gets the j-th id, so rows
                // ordered 1 and 2 with ids [501, 502] get 501 and 502. A day's id list must hold
                // at least as many ids as that day has rows, or get(j) throws.
                activityInstance.put("actinstid", activityInstanceIdsInDay.get(j));
                activityInstance.put("planid", planId);
                // Each row is matched by the _id of the instance read above.
                repository.database.update("actinst", activityInstance, repository.toSelectionClause("_id"), repository.toSelectionArgs(instance.getId()));
            }

            repository.database.setTransactionSuccessful();
            } finally {
                repository.database.endTransaction();
            }
        }

        subscriber.onNext(0);
        subscriber.onCompleted();
    }
}
