/*
 * Pairs a metric value with its timestamp, both fixed at construction. EntryCollection sorts and
 * compares these pairs.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import velrato.android.common.structure.data.Timestamp;

public class MetricEntry {

    private final float value;
    private final Timestamp date;

    public MetricEntry(float value, Timestamp date) {
        this.value = value;
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public Timestamp getDate() {
        return date;
    }
}
