/*
 * Reads rows of the "bodymetrics" table as BodyMetric values. The synchronous methods query
 * SQLiteDatabase directly and map every row through the BodyMetricMapper in settings. The observe
 * methods build a Query, run it as a CursorQuery observable and turn each emitted cursor into a
 * list. observeLatestByType then narrows that list to its first item. Both database and settings
 * are filled by the members injector and must be set before any method is called.
 */
package velrato.android.common.structure.domain.bodymetrics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.CursorRepository;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;

import rx.Observable;

public class BodyMetricsRepository extends CursorRepository {

    SQLiteDatabase database;
    BodyMetricMapper settings;

    public List<BodyMetric> getByTypeSince(String bodyMetricType, DateRange dateRange) {
        // Only the start of the range bounds the query. Rows with timestamp >= startTime are
        // returned, oldest first.
        long startTime = dateRange.getStart().getMillis();

        // The type and start time are bound as string arguments. In SQLite, "==" and "=" are
        // equivalent.
        Cursor cursor = database.query(
                "bodymetrics",
                null,
                String.format("%s == ? AND %s = 0 AND %s >= ?", "type", "deleted", "timestamp"),
                new String[]{bodyMetricType, String.valueOf(startTime)},
                null,
                null,
                "timestamp " + SortOrder.ASC
        );

        // Deleted rows are excluded by the "deleted = 0" clause; this method returns the remaining
        // rows newest first.
        return readAll(cursor);
    }

    public List<BodyMetric> getByType(String bodyMetricType) {
        Cursor cursor = database.query(
                "bodymetrics",
                null,
                String.format("%s == ? AND %s == 0", "type", "deleted"),
                new String[]{bodyMetricType},
                null,
                null,
                "timestamp " + SortOrder.DESC
        );

        return readAll(cursor);
    }

    /**
     * Maps every row in order and closes the cursor in finally, even when mapping throws. An empty
     * cursor gives an empty list.
     */
    private List<BodyMetric> readAll(Cursor cursor) {
        List<BodyMetric> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(settings.readFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Selects every row whose metricid is NULL, without filtering on deleted.
     */
    public Observable<List<BodyMetric>> observeAll() {
        return observeList(
                new QueryBuilder()
                        .select()
                        .from(new String[]{"bodymetrics"})
                        .where("metricid")
                        .whereNull()
                        .build()
        );
    }

    /**
     * Selects rows that have a metricid and are flagged dirty = 1.
     */
    public Observable<List<BodyMetric>> observeDirty() {
        return observeList(
                new QueryBuilder()
                        .select()
                        .from(new String[]{"bodymetrics"})
                        .where("metricid")
                        .whereNotNull()
                        .and("dirty")
                        .whereEquals(Integer.valueOf(1))
                        .build()
        );
    }

    /**
     * Newest non-deleted row of the given type. Because of limit 1, the list holds at most one
     * item, and null is emitted when there is none.
     */
    public
    @Nullable
    Observable<BodyMetric> observeLatestByType(String bodyMetricType) {
        return observeFirst(
                new QueryBuilder()
                        .select()
                        .from(new String[]{"bodymetrics"})
                        .where("type")
                        .whereEquals(bodyMetricType)
                        .and("deleted")
                        .whereEquals(Integer.valueOf(0))
                        .orderBy(new String[]{"timestamp " + SortOrder.DESC})
                        .limit(1)
                        .build()
        );
    }

    private
    @Nullable
    Observable<BodyMetric> observeFirst(Query query) {
        // FirstItemFunc turns each emitted list into its first element, or null when the list is
        // empty.
        return observeList(query).map(new FirstItemFunc(this));
    }

    private Observable<List<BodyMetric>> observeList(Query query) {
        // Each cursor the query emits is mapped to a full list of BodyMetric through settings.
        return new CursorQuery(query).asObservable().map(new CursorListMapper<>(settings));
    }
}
