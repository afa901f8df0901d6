/*
 * Deletes body metrics from the "bodymetrics" table by metric id, issuing one delete call per list
 * entry. The work happens in count(), as the TransactionIntQuery subclass requires.
 */
package velrato.android.common.structure.domain.bodymetrics.writer;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public class DeleteBodyMetrics extends TransactionIntQuery {

    private final SQLiteDatabase database;
    private List<BodyMetric> metrics;

    public DeleteBodyMetrics(List<BodyMetric> metrics) {
        database = getDatabase();
        this.metrics = metrics;
    }

    @Override
    protected int count() {
        return deleteMetrics(metrics);
    }

    private int deleteMetrics(List<BodyMetric> bodyMetrics) {
        int count = 0;
        for (int i = 0; i < bodyMetrics.size(); i++) {
            deleteMetric(bodyMetrics.get(i));
            count++;
        }

        return count;
    }

    private void deleteMetric(BodyMetric bodyMetric) {
        // Removes every row sharing this metric id. The id is passed as a bound argument rather
        // than written into the SQL.
        database.delete("bodymetrics",
                "metricid = ?",
                new String[]{String.valueOf(bodyMetric.getMetricId())});
    }

}
