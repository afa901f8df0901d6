package velrato.android.common.structure.domain.bodymetrics.writer;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

/**
 * Overwrites the stored rows of the given metrics, matched by metricid, or by _id for a metric that
 * has no metricid yet. Counts the metrics whose row was updated.
 */
public class UpdateBodyMetrics extends TransactionIntQuery {

    private final SQLiteDatabase database;
    private final BodyMetricMapper mapper = new BodyMetricMapper();
    private List<BodyMetric> metrics;

    public UpdateBodyMetrics(List<BodyMetric> metrics) {
        database = getDatabase();
        this.metrics = metrics;
    }

    @Override
    protected int count() {
        int count = 0;
        for (int i = 0; i < metrics.size(); i++) {
            if (updateMetric(metrics.get(i))) {
                count++;
            }
        }
        return count;
    }

    private boolean updateMetric(BodyMetric bodyMetric) {
        if (bodyMetric.getMetricId() != null) {
            return database.update("bodymetrics", mapper.toContentValues(bodyMetric),
                    toWhereClause("metricid"), new String[]{String.valueOf(bodyMetric.getMetricId())}) > 0;
        }
        return database.update("bodymetrics", mapper.toContentValues(bodyMetric),
                toWhereClause("_id"), toIdArgs(bodyMetric.getId())) > 0;
    }
}
