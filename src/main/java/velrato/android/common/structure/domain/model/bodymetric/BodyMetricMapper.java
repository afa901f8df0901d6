/*
 * Converts BodyMetric records between the local database (Cursor in, ContentValues out), the API's
 * JSON models and payloads, the user's profile height and chart entries. Cursor reading and
 * ContentValues writing use the same column names. The definition repository and formatter fields
 * are set by BodyMetricMapperInjector, and toChartData and toPayload need them.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricPayload;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.user.UserModel;
import velrato.android.common.structure.presentation.progresstracker.statistics.EntryCollection;
import velrato.android.common.structure.presentation.progresstracker.statistics.MetricEntry;

import java.util.ArrayList;
import java.util.List;

public class BodyMetricMapper extends Model implements CursorMapper<BodyMetric>, JsonMapper<BodyMetricJsonModel, BodyMetric> {
    BodyMetricDefinitionManager definitionRepository;
    BodyMetricFormatter formatter;

    @Override
    public BodyMetric map(Cursor c) {
        return readFromCursor(c);
    }

    /**
     * Looks up one definition from the first definition's type and converts every entry with it,
     * whatever each entry's own type is.
     */
    public EntryCollection toChartData(List<BodyMetric> metricEntries, BodyMetricDefinition firstDefinition) {
        EntryCollection entries = new EntryCollection();

        try {
            BodyMetricDefinition definition = definitionRepository.findByType(firstDefinition.getType());
            for (int i = 0; i < metricEntries.size(); i++) {
                BodyMetric metricEntry = metricEntries.get(i);
                entries.add(new MetricEntry(formatter.convertToUnit(metricEntry, definition), metricEntry.getTimestamp()));
            }
        } catch (InvalidCursorException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        return entries;
    }

    public BodyMetric readFromCursor(Cursor c) {
        Long metricId = null;
        try {
            // Long.valueOf throws NumberFormatException for a null or non-numeric string such as
            // "abc", which leaves metricId null.
            metricId = Long.valueOf(CursorHelper.getString(c, "metricid"));
        } catch (NumberFormatException e) {
            // no numeric metric id stored: keep it null
        }

        return new BodyMetric(
                CursorHelper.getInt(c, "_id"),
                metricId,
                CursorHelper.getString(c, "type"),
                CursorHelper.getFloat(c, "value"),
                Timestamp.ofMillis(CursorHelper.getLong(c, "timestamp")),
                CursorHelper.getString(c, "unit"),
                Timestamp.ofMillis(CursorHelper.getLong(c, "modified")),
                CursorHelper.getBoolean(c, "dirty"),
                CursorHelper.getBoolean(c, "deleted"),
                CursorHelper.getBoolean(c, "manual"));
    }

    @Override
    @NonNull
    public List<BodyMetric> mapAll(List<BodyMetricJsonModel> models) {
        List<BodyMetric> entities = new ArrayList<>(models.size());
        for (int i = 0; i < models.size(); i++) {
            entities.add(fromJsonModel(models.get(i)));
        }
        return entities;
    }

    public BodyMetric fromJsonModel(BodyMetricJsonModel model) {
        // JSON times are in seconds while the database stores millis. API entries start with local
        // id 0, are not dirty, are always flagged manual, and are deleted only when the API sends
        // 1.
        return new BodyMetric(
                0,
                Long.valueOf(model.metricId),
                model.type,
                model.value,
                Timestamp.ofSeconds(model.timestamp),
                model.unit,
                Timestamp.ofSeconds(model.modified),
                false,
                model.deleted == 1,
                true);
    }

    /**
     * Maps a body metric to the payload sent to the API.
     */
    public BodyMetricPayload toPayload(BodyMetric entity) {
        // Sends the value converted to the user's current units rather than the stored raw value;
        // getDisplayValue throws IllegalArgumentException when no definition is found.
        return new BodyMetricPayload(entity.getTimestamp(), entity.getType(), entity.getUnit(), formatter.getDisplayValue(entity), entity.isManual());
    }

    public BodyMetric fromUser(UserModel user) {
        // Builds a new, dirty height entry stamped with the user's last-modified time and the
        // user's height unit code.
        return new BodyMetric("height", user.getHeight().getValue(), user.getLastModified(), user.getHeightUnit().getCode(), true);
    }

    public ContentValues toContentValues(BodyMetric metric) {
        ContentValues values = new ContentValues();

        // Id 0 marks an entry without a local row, as set by the short constructor and
        // fromJsonModel, so _id is left out.
        if (metric.getId() != 0)
            values.put("_id", metric.getId());
        values.put("metricid", metric.getMetricId());
        values.put("type", metric.getType());
        values.put("value", metric.getValue());
        // A null unit is left out rather than written as null.
        if (metric.getUnit() != null)
            values.put("unit", metric.getUnit());
        values.put("deleted", metric.isDeleted());
        values.put("timestamp", metric.getTimestamp().getMillis());
        values.put("modified", metric.getModified().getMillis());
        values.put("dirty", metric.isDirty());
        values.put("manual", metric.isManual());

        return values;
    }
}
