/*
 * Stores body metrics so that each type keeps one live entry per calendar day. For each valid
 * metric it first flags same-type rows of that day as deleted, then purges flagged rows with no
 * metric id, then inserts the new row. count() returns how many inserts succeeded. The mapper and
 * date helper are injected in the constructor, after the database is taken from the superclass.
 */
package velrato.android.common.structure.domain.bodymetrics.writer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.injection.component.DomainComponentImpl;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.units.DateHelper;

import java.util.List;

/**
 * Class that saves {@link BodyMetric}s.
 *
 */
public class SaveBodyMetrics extends TransactionIntQuery {

    BodyMetricMapper contentMapper;
    DateHelper rangeFetcher;

    private SQLiteDatabase database;
    private final List<BodyMetric> metrics;

    public SaveBodyMetrics(List<BodyMetric> metrics) {
        this.metrics = metrics;
        database = getDatabase();

        // Builds a domain component on the application component held by ComponentHolder, which
        // must be set up before construction. Without this call, contentMapper and rangeFetcher
        // stay null.
        DomainComponentImpl.builder().applicationComponent(ComponentHolder.getComponent()).build().inject(this);
    }

    @Override
    protected int count() {
        return saveMetrics(this.metrics);
    }

    private int saveMetrics(List<BodyMetric> list) {
        int count = 0;
        // A null list yields 0, and null or invalid entries are skipped without being counted.
        for (int i = 0; list != null && i < list.size(); i++) {
            count = saveMetric(list.get(i)) ? count + 1 : count;
        }

        return count;
    }

    private boolean saveMetric(BodyMetric bodyMetric) {
        boolean isSaved = false;
        if (bodyMetric != null && bodyMetric.isValid()) {
            // Order matters here. Flagging first lets purgeDeleted drop superseded rows that lack
            // a metric id in the same pass, while flagged rows that have a metric id are kept.
            markRangeDeleted(bodyMetric.getType(), bodyMetric.getTimestamp());
            purgeDeleted();
            isSaved = insertMetric(bodyMetric);
        }

        return isSaved;
    }

    private int markRangeDeleted(String type, Timestamp timestamp) {
        ContentValues cv = new ContentValues();
        cv.put("deleted", 1);
        cv.put("modified", System.currentTimeMillis());
        // Both bounds are inclusive, from getStartOfDay to getEndOfDay of the timestamp. Only rows
        // not yet deleted are flagged, and modified is set to the current time.
        return database.update(
                "bodymetrics",
                cv, String.format("%s == ? AND %s == 0 AND %s >= ? AND %s <= ?", "type", "deleted", "timestamp", "timestamp"),
                new String[]{type,
                             String.valueOf(rangeFetcher.getStartOfDay(timestamp).getMillis()),
                             String.valueOf(rangeFetcher.getEndOfDay(timestamp).getMillis())}
        );
    }


    private int purgeDeleted() {
        return database.delete(
                "bodymetrics",
                String.format("%s == 1 AND %s IS NULL", "deleted", "metricid"),
                null);

    }

    private boolean insertMetric(BodyMetric bodyMetric) {
        // insert() returns -1 when the row could not be inserted
        return database.insert("bodymetrics", null, contentMapper.toContentValues(bodyMetric)) != -1;
    }

}
