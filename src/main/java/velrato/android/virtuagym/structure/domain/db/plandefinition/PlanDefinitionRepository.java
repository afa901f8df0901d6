/*
 * Writes, deletes and re-keys plan definitions. Inserts and deletes build PlanWriter or
 * PlanDeleter operations and return their asObservable() streams. The two update methods wrap
 * UpdatePlanIdOnSubscribe and UpdateActivityDaysOnSubscribe, which read the database and mapper
 * fields, so those fields must be injected before either stream is subscribed.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.plan.operation.PlanDeleter;
import velrato.android.virtuagym.structure.domain.db.plan.operation.PlanWriter;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PlanDefinitionRepository extends SelectionHelper {

    SQLiteDatabase database;
    ActivityInstanceTable mapper;

    public Observable<Integer> insertAll(List<PlanDefinition> definitions) {
        return  new PlanWriter(definitions).asObservable();
    }

    public Observable<Integer> insert(PlanDefinition definition) {
        // Single-item forms wrap the definition in a one-element list and reuse the list methods.
        return insertAll(Arrays.asList(definition));
    }

    public Observable<Integer> delete(PlanDefinition definition) {
        return deleteAll(Arrays.asList(definition));
    }

    public Observable<Integer> deleteAll(List<PlanDefinition> definitions) {
        Action1<Throwable> onErrorDelete = new DeletePlanErrorHandler(this);
        // The handler only logs; the error still propagates to the subscriber.
        return new PlanDeleter(definitions).asObservable().doOnError(onErrorDelete);
    }

    public Observable<Integer> setPlanId(PlanDefinition workout, long planId) {
        // Observable.create runs the update on each subscription, not when this method is called.
        return Observable.create(new UpdatePlanIdOnSubscribe(this, workout, planId));
    }

    public Observable<Integer> updateActivityDays(PlanDefinition workout, long planId, List<List<Long>> workoutDaysAndActivityInstanceIds) {
        return Observable.create(new UpdateActivityDaysOnSubscribe(this, workout, planId, workoutDaysAndActivityInstanceIds));
    }
}
