package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

/**
 * Part of conversion that has the responsibility of building a body metric entry record.
 */
public class BodyMetricCalculator {
    /**
     * Used only for the unit label of new entries; set by BodyMetricCalculatorInjector.
     */
    BodyMetricFormatter timestamp;

    public BodyMetric createManualBodyMetric(BodyMetricDefinition definition, float value, Timestamp timestamp) {
        return buildBodyMetric(definition, value, timestamp, true);
    }

    public BodyMetric createAutoBodyMetric(BodyMetricDefinition definition, float value, Timestamp timestamp) {
        return buildBodyMetric(definition, value, timestamp, false);
    }

    /**
     * Values above the definition's max are clamped, but no lower bound is applied. The value is
     * then rounded through the increment's format string; that uses the default locale, which may
     * give a decimal comma, so commas become dots before parsing.
     */
    @NonNull
    private BodyMetric buildBodyMetric(BodyMetricDefinition definition, float value, Timestamp timestamp, boolean manual) {
        // cap at the definition's maximum
        if (value > definition.getMax()) {
            value = definition.getMax();
        }

        // round using the format of the definition's increment
        value = Float.parseFloat(String.format(definition.getIncrement().getFormat(), value).replace(",", "."));

        // The unit label follows the user's current unit preference for this definition's unit
        // type.
        return new BodyMetric(definition.getType(), value, timestamp, this.timestamp.getUnitLabel(definition), manual);
    }
}
