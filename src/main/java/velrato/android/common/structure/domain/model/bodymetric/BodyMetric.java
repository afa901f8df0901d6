/*
 * Immutable body metric record holding a measured value with its type, unit, measurement time and
 * modification time, plus the sync flags dirty, deleted and manual, a local id and an optional
 * remote metric id. The full constructor rebuilds a record read from the database or the API, and
 * the short one creates a new, unsaved entry.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.data.Timestamp;

/**
 * Represents a single {@link BodyMetric} entity.
 * The class is immutable.
 */
public class BodyMetric {
    private final long id;
    private final Long metricId;
    private final String type;
    private final Timestamp timestamp;
    private final Timestamp modified;
    private final float value;
    private final String unit;
    private final boolean dirty;
    private final boolean deleted;
    private final boolean manual;

    BodyMetric(int id, Long metricId, String type, float value, Timestamp timestamp, String unit, Timestamp modified, boolean dirty, boolean deleted, boolean manual) {
        this.id = id;
        this.metricId = metricId;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = modified;
        this.dirty = dirty;
        this.deleted = deleted;
        this.manual = manual;
    }

    /**
     * New entries get id 0 and no metric id, are dirty and not deleted, and reuse the measurement
     * time as the modified time; the mapper leaves _id out of ContentValues for id 0.
     */
    BodyMetric(String type, float value, Timestamp timestamp, String unit, boolean manual) {
        this.id = 0;
        this.metricId = null;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = timestamp;
        this.dirty = true;
        this.deleted = false;
        this.manual = manual;
    }

    public long getId() {
        return id;
    }

    public Long getMetricId() {
        return metricId;
    }

    public String getType() {
        return type;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    Timestamp getModified() {
        return modified;
    }

    float getValue() {
        return value;
    }

    String getUnit() {
        return unit;
    }

    /**
     * Valid only when both the value and the timestamp's millis are strictly positive, so a value
     * of 0 or a cleared 0 ms timestamp fails.
     */
    public boolean isValid() {
        return value > 0 && timestamp.getMillis() > 0;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isDeleted() {
        return deleted;
    }

    boolean isManual() {
        return manual;
    }
}
