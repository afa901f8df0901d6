package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One body metric as the API sends it. Times are in seconds; deleted is 1 for a deleted metric.
 */
@JsonObject
public class BodyMetricJsonModel {

    @JsonField(name = "id")
    public long metricId;

    @JsonField
    public String type;

    @JsonField
    public String unit;

    @JsonField
    public float value;

    @JsonField
    public int timestamp;

    @JsonField(name = "timestamp_edit")
    public int modified;

    @JsonField
    public int deleted;
}
