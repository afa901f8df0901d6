/*
 * Writes and single-row reads for the "bodymetrics" table. Insert, update, delete, clear and
 * dirty-clearing each build a writer object and return its Observable<Integer>. The single-item
 * variants wrap the item in a one-element list first. The latest and oldest lookups query the
 * injected SQLiteDatabase with limit "1" and map the row through settings. Both database and
 * settings are filled by the members injector before use.
 */
package velrato.android.common.structure.domain.bodymetrics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDirtyClearer;
import velrato.android.common.structure.domain.bodymetrics.writer.ClearBodyMetrics;
import velrato.android.common.structure.domain.bodymetrics.writer.DeleteBodyMetrics;
import velrato.android.common.structure.domain.bodymetrics.writer.SaveBodyMetrics;
import velrato.android.common.structure.domain.bodymetrics.writer.UpdateBodyMetrics;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import rx.Observable;

public class BodyMetricsStorage extends SelectionHelper {

    SQLiteDatabase database;
    BodyMetricMapper settings;

    public Observable<Integer> insert(BodyMetric bodyMetric) {
        return insertAll(Arrays.asList(bodyMetric));
    }

    public Observable<Integer> insertAll(List<BodyMetric> bodyMetrics) {
        return new SaveBodyMetrics(bodyMetrics).asObservable();
    }

    /**
     * Returns null when the cursor is empty, because moveToFirst is false. The cursor is closed in
     * finally, whether or not mapping succeeds.
     */
    @Nullable private BodyMetric readFirst(Cursor cursor) {
        BodyMetric element = null;
        try {
            if (cursor.moveToFirst()) {
                element = settings.readFromCursor(cursor);
            }
        } finally {
            cursor.close();
        }
        return element;
    }

    @Nullable
    public BodyMetric getLatestByType(String bodyMetricType) {
        // Sorting by timestamp DESC with limit "1" yields the newest row of the type, skipping
        // deleted rows.
        Cursor cursor = database.query(
                "bodymetrics",
                null,
                String.format("%s == ? AND %s == 0", "type", "deleted"),
                new String[]{bodyMetricType},
                null,
                null,
                String.format("%s DESC", "timestamp"),
                "1"
        );
        return readFirst(cursor);
    }

    @Nullable
    public BodyMetric getOldestByType(String bodyMetricType) {
        // The same filter as getLatestByType, but ordered ASC, so the single row returned is the
        // oldest.
        Cursor cursor = database.query(
                "bodymetrics",
                null,
                String.format("%s == ? AND %s == 0", "type", "deleted"),
                new String[]{bodyMetricType},
                null,
                null,
                String.format("%s ASC", "timestamp"),
                "1"
        );
        return readFirst(cursor);
    }

    public Observable<Integer> update(BodyMetric bodyMetric) {
        return updateAll(Arrays.asList(bodyMetric));
    }

    public Observable<Integer> updateAll(List<BodyMetric> bodyMetrics) {
        return new UpdateBodyMetrics(bodyMetrics).asObservable();
    }

    public Observable<Integer> clear() {
        return new ClearBodyMetrics().asObservable();
    }

    public Observable<Integer> deleteAll(List<BodyMetric> bodyMetrics) {
        return new DeleteBodyMetrics(bodyMetrics).asObservable();
    }

    public Observable<Integer> delete(BodyMetric bodyMetric) {
        return deleteAll(Arrays.asList(bodyMetric));
    }

    /**
     * Delegates to BodyMetricDirtyClearer with both the metric and the id passed in.
     */
    public Observable<Integer> clearDirty(BodyMetric bodyMetric, long id) {
        return new BodyMetricDirtyClearer(bodyMetric, id).asObservable();
    }
}
