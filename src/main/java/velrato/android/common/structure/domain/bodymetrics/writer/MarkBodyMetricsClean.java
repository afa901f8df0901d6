/*
 * Clears the "dirty" flag on "bodymetrics" rows for each given metric, matching rows by metric id.
 * It reports how many metrics had at least one row updated.
 */
package velrato.android.common.structure.domain.bodymetrics.writer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public class MarkBodyMetricsClean extends TransactionIntQuery {

    private final SQLiteDatabase database;
    private List<BodyMetric> metrics;

    public MarkBodyMetricsClean(List<BodyMetric> metrics) {
        this.metrics = metrics;
        database = getDatabase();
    }

    @Override
    protected int count() {
        return markAllClean();
    }

    private int markAllClean() {
        int count = 0;
        // A null list is treated as empty, so count() returns 0.
        for (int i = 0; metrics != null && i < metrics.size(); i++) {
            if (markClean(metrics.get(i))) {
                count++;
            }
        }
        return count;
    }

    private boolean markClean(BodyMetric bodyMetric) {
        ContentValues cv = new ContentValues();
        cv.put("dirty", 0);

        // This counts as success only when the update touched at least one row, so a metric whose
        // id has no row adds nothing to the count.
        return database.update("bodymetrics",
                cv, toWhereClause("metricid"),
                new String[]{String.valueOf(bodyMetric.getMetricId())}) > 0;
    }

}
