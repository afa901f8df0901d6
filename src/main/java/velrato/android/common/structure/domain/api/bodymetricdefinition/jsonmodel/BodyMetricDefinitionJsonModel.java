/*
 * Plain holder that the mapper fills and writes using each field's name attribute as the JSON key;
 * the fields are public so the mapper sets them directly, and absent keys leave strings null and
 * numbers zero.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A body metric definition. pro_only and read_only are 1 for true.
 */
@JsonObject
public class BodyMetricDefinitionJsonModel {

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "unit_type")
    public int unitType;

    @JsonField(name = "unit_metric")
    public String unitMetric;

    @JsonField(name = "unit_imperial")
    public String unitImperial;

    @JsonField(name = "ord")
    public int ord;

    @JsonField(name = "max")
    public int max;

    /**
     * Step size as a float; the mapper reads it as a double and narrows it.
     */
    @JsonField(name = "increment")
    public float increment;

    @JsonField(name = "pro_only")
    public int proOnly;

    @JsonField(name = "read_only")
    public int readOnly;
}
