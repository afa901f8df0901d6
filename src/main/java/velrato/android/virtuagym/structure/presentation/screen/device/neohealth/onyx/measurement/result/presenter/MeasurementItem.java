package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

/**
 * One row of the measurement result list: the metric's display name, its type key, the formatted
 * value, and whether the value is valid.
 */
public class MeasurementItem {

    private final String name;
    private final String key;
    private final String value;
    private final boolean hasValue;

    public MeasurementItem(String name, String key, String value, boolean hasValue) {
        this.name = name;
        this.key = key;
        this.value = value;
        this.hasValue = hasValue;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasValue;
    }
}
