/*
 * Builds read queries on the activitydef table with a fluent QueryBuilder and runs each one
 * through the private execute helper, which turns the cursor into an Observable list of
 * ActivityDefinition using the injected mapper. The public methods differ only in their filters.
 * Their one shared piece of state is the mapper field, which must be injected before any returned
 * Observable maps rows.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.ListQuery;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class ActivityDefinitionQuery extends ListQuery {

    /**
     * Package-private so the members injector can assign it; on an instance created with new and
     * never injected it stays null.
     */
    ActivityDefinitionMapper mapper;

    public Observable<List<ActivityDefinition>> getRecentDefinitions() {
        // The cutoff is three calendar months before now. Calendar clamps the day, so a moment on
        // day 31 of a month moves to the last day of a shorter target month.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -3);
        long threeMonthAgo = cal.getTimeInMillis();

        // Join activity instances with their activity definitions, most recently used first.
        String on = String.format("%s.%s = %s.%s", "activitydef", "actdefid", "actinst", "actdefid");
        // Grouping on actinst.actdefid gives one row per definition, and the limit keeps at most
        // 50 of them.
        Query query = new QueryBuilder().select().from(new String[]{"activitydef"}).leftJoin("actinst").on(on)
                .where("timestamp").whereGreaterThan(Long.valueOf(threeMonthAgo))
                .groupBy(new String[]{"actinst.actdefid"})
                .orderBy(new String[]{"actinst.timestamp DESC"})
                .limit(50).build();
        return execute(query);
    }

    /**
     * The result is still a list; the UNIQUE constraint on actdefid in ActivityDefinitionTable
     * means at most one row can match.
     */
    public Observable<List<ActivityDefinition>> getDefinition(String id) {
        Query query = new QueryBuilder().select().from(new String[]{"activitydef"})
                .where("actdefid").whereEquals((Object) id).build();
        return execute(query);
    }

    /**
     * Takes club_id values of 1 or less, while getDefaultClubDefinitions takes those above 1.
     * Under SQL comparison rules, a row whose club_id is NULL is in neither result.
     */
    public Observable<List<ActivityDefinition>> getClubDefinitions() {
        Query query = new QueryBuilder().select().from(new String[]{"activitydef"})
                .where("club_id").whereLessOrEqual(1).build();
        return execute(query);
    }

    public Observable<List<ActivityDefinition>> getDefaultClubDefinitions() {
        Query query = new QueryBuilder().select().from(new String[]{"activitydef"})
                .where("club_id").whereGreaterThan(1).build();
        return execute(query);
    }

    /**
     * Shared by every query method. The same mapper converts each emitted cursor into a list.
     */
    private Observable<List<ActivityDefinition>> execute(Query query) {
        return new CursorQuery(query).asObservable().map(new CursorListMapper<>(mapper));
    }
}
