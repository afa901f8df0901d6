/*
 * Reads activity instance rows from the actinst table as RxJava observables. Each public query
 * builds a Query with QueryBuilder and passes it to queryList. queryList observes the query
 * through CursorQuery and turns the cursor into a list of ActivityInstance using the injected
 * table helper. getById goes one step further through querySingle, which reduces that list to its
 * first element. Every mapping uses dataHelper, so it has to be injected before any query runs.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbModel;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Holds all operations that query the activity instances
 */
public class ActivityInstanceReader extends DbModel {

    /**
     * Table helper that queryList uses to convert cursor rows into ActivityInstance objects; it is
     * filled in by member injection, not by the constructor.
     */
    @Inject ActivityInstanceTable dataHelper;

    @Inject
    public ActivityInstanceReader() {
    }

    /**
     * Selects rows with a non-null actinstid and dirty = 1; findUpdated returns this same
     * observable.
     */
    public Observable<List<ActivityInstance>> getDirty() {
        Query selection = new QueryBuilder()
            .select()
            .from("actinst")
            .where("actinstid").whereNotNull()
            .and("dirty").whereEquals(1)
            .build();

        return queryList(selection);
    }

    public Observable<List<ActivityInstance>> getDeleted() {
        Query selection = new QueryBuilder()
            .select()
            .from("actinst")
            .where("actinstid").whereNotNull()
            .and("deleted").whereEquals(1)
            .build();

        return queryList(selection);
    }

    /**
     * Selects rows without an actinstid, with deleted = 0 and a timestamp above 0, oldest
     * timestamp first; rows whose timestamp is 0 or null are left out.
     */
    public Observable<List<ActivityInstance>> getNotDeleted() {
        Query selection = new QueryBuilder()
            .select()
            .from("actinst")
            .where("actinstid").whereNull()
            .and("deleted").whereEquals(0)
            .and("timestamp").whereGreaterThan(0)
            .orderBy("timestamp")
            .build();

        return queryList(selection);
    }

    /**
     * Same as {@link #getNotDeleted()}: the rows not yet uploaded.
     */
    public Observable<List<ActivityInstance>> findUnsynced() {
        return getNotDeleted();
    }

    /**
     * Same as {@link #getDirty()}: the uploaded rows changed since.
     */
    public Observable<List<ActivityInstance>> findUpdated() {
        return getDirty();
    }

    /**
     * Selects the rows of the given plan whose timestamp is null, sorted by dayid and then by ord
     * within a day.
     */
    public Observable<List<ActivityInstance>> getForPlan(PlanDefinition planDefinition) {
        long planId = planDefinition.getPlanId();
        Query selection = new QueryBuilder()
            .select()
            .from("actinst")
            .where("planid").whereEquals(planId)
            .and("timestamp").whereNull()
            .orderBy("dayid", "ord")
            .build();

        return queryList(selection);
    }

    /**
     * Matches on the remote actinstid, skips rows flagged deleted and caps the result at one row;
     * when nothing matches, the observable emits null instead of completing empty.
     */
    @Nullable
    public Observable<ActivityInstance> getById(long ActivityInstanceId) {
        Query selection = new QueryBuilder()
            .select()
            .from("actinst")
            .where("actinstid").whereEquals(ActivityInstanceId)
            .and("deleted").whereEquals(0)
            .limit(1)
            .build();

        return querySingle(selection);
    }

    private Observable<ActivityInstance> querySingle(Query query) {
        FirstActivityInstanceMapper firstActivityInstanceMapper = new FirstActivityInstanceMapper(this);
        return queryList(query).map(firstActivityInstanceMapper);
    }

    private Observable<List<ActivityInstance>> queryList(Query query) {
        return new CursorQuery(query).observe().map(new CursorListMapper<>(dataHelper));
    }
}
