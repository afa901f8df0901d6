/*
 * Updates one row of the bodymetrics table inside the inherited transactional query. It writes a
 * metric id into that row and sets its dirty flag to 0, then returns the number of rows changed.
 */
package velrato.android.common.structure.domain.bodymetric.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

/**
 * {@link BodyMetricDirtyClearer} is used for resetting the dirty flag on a particular
 * {@link BodyMetric} object.
 */

public class BodyMetricDirtyClearer extends TransactionIntQuery {

    private final SQLiteDatabase database;
    private final BodyMetric metric;

    private final long metricId;

    public BodyMetricDirtyClearer(BodyMetric metric, long metricId) {
        this.metric = metric;
        this.metricId = metricId;
        this.database = getDatabase();
    }

    @Override
    protected int count() {
        int rowsUpdated = 0;
        // A metricId of zero or less skips the update entirely and returns 0.
        if (metricId > 0) {
            final ContentValues values = new ContentValues();
            values.put("metricid", metricId);
            values.put("dirty", 0);

            // The row is matched on metric.getId(), while metricId is only written as a column
            // value. toWhereClause comes from the base class.
            rowsUpdated = database.update("bodymetrics", values, toWhereClause("_id"), new String[]{String.valueOf(metric.getId())});
        }
        return rowsUpdated;
    }
}
