/*
 * Reads plan definitions from the plan table in two styles. The query methods build SQL with
 * QueryBuilder, run it through CursorQuery and map the result cursor to a list with the injected
 * mapper, emitted by an Observable; one of them also attaches activity instances. The
 * FromSelection methods take a raw where string, call Virtuagym.database listings and return a
 * list directly.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.ListLoader;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PlanDefinitionListLoader extends ListLoader {

    SQLiteDatabase database;
    PlanDefinitionMapper mapper;
    ActivityInstanceReader source;

    /**
     * Plans marked deleted = 1, without their activity instances.
     */
    public Observable<List<PlanDefinition>> getDeletedPlans() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"plan"})
                .where("deleted").whereEquals(1)
                .build();

        return observePlans(query);
    }

    /**
     * Selects plans whose planid is below zero; it is the only query here that also loads each
     * plan's activity instances, grouped by day.
     */
    public Observable<List<PlanDefinition>> getPlansWithPlanId() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"plan"})
                .where("planid").whereLessThan(0)
                .build();

        return observePlansWithActivities(query);
    }

    /**
     * Every plan that has a club id.
     */
    public Observable<List<PlanDefinition>> getPlansByClub() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"plan"})
                .where("clubid").whereNotNull()
                .build();

        return observePlans(query);
    }

    /**
     * Plans with is_custom = 0 and no club id.
     */
    public Observable<List<PlanDefinition>> getStandardPlansByClub() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"plan"})
                .where("is_custom").whereEquals(0)
                .and("clubid").whereNull()
                .build();

        return observePlans(query);
    }

    /**
     * Plans with is_custom = 1 and no club id.
     */
    public Observable<List<PlanDefinition>> getCustomPlansByClub() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"plan"})
                .where("is_custom").whereEquals(1)
                .and("clubid").whereNull()
                .build();

        return observePlans(query);
    }

    private Observable<List<PlanDefinition>> observePlans(Query query) {
        // CursorListMapper turns the whole result cursor into a list through mapper, so mapper
        // must be injected first.
        return new CursorQuery(query).asObservable().map(new CursorListMapper<>(mapper));
    }

    private Observable<List<PlanDefinition>> observePlansWithActivities(Query query) {
        // Each call builds a fresh batch loader, which keeps its results list apart from other
        // calls.
        return observePlans(query).flatMap(new PlanDefinitionBatchLoader(source));
    }

    public List<PlanDefinition> getPlansFromSelection(String where) {
        // The where string goes unchanged into the Virtuagym.database listing; readPlans maps the
        // rows and closes the cursor.
        return readPlans(Virtuagym.database.listPlatformWorkouts(true, where));
    }

    public List<PlanDefinition> getDistinctPlansFromSelection(String where) {
        return readPlans(Virtuagym.database.listClubWorkouts(true, true, where));
    }

    public List<PlanDefinition> getGroupedPlansFromSelection(String where) {
        return readPlans(Virtuagym.database.listCustomWorkouts(true, where));
    }

    public int countPlans() {
        // Counts rows only; the cursor is closed before the count returns.
        Cursor cursor = Virtuagym.database.listCustomWorkouts(false, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A row that the mapper rejects with InvalidCursorException is skipped after its stack trace
     * prints, so five rows with one bad row give four plans; an empty cursor gives an empty list.
     */
    private List<PlanDefinition> readPlans(Cursor cursor) {
        List<PlanDefinition> plans = new ArrayList<>();

        while (cursor.moveToNext()) {
            try {
                plans.add(mapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return plans;
    }
}
