/*
 * Converts stored body metric values into the user's chosen weight and length units and picks the
 * matching unit label. getDisplayValue finds a definition, which is built in code for height and
 * read from the definition repository otherwise, and passes it to convertToUnit. convertToUnit
 * compares the metric's stored unit code with the definition's metric and imperial codes to decide
 * whether to convert. The unit preferences, converters and repository are package-private fields
 * set by BodyMetricFormatterInjector, so an instance must be injected before any method is used.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DistanceConverter;
import velrato.android.common.structure.domain.units.WeightConverter;
import velrato.android.common.ui.picker.Increment;

/**
 * Implements BodyMetric-specific formatting.
 */
public class BodyMetricFormatter {
    WeightUnit weightUnit;
    LengthUnit lengthUnit;
    WeightConverter weightConverter;
    DistanceConverter lengthConverter;
    BodyMetricDefinitionManager definitionRepository;

    public float getDisplayValue(BodyMetric metric) {
        try {
            BodyMetricDefinition definition;
            // height uses a locally built definition instead of a stored one
            if ("height".equals(metric.getType())) {
                definition = createHeightDefinition();
            } else {
                definition = definitionRepository.findByType(metric.getType());
            }
            // A null definition falls through to the IllegalArgumentException below, and so does
            // an InvalidCursorException, which is only printed.
            if (definition != null) {
                return convertToUnit(metric, definition);
            }
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }

        throw new IllegalArgumentException("No valid definition for bodyMetric type : " + metric.getType());
    }

    public float convertToUnit(BodyMetric bodyMetric, BodyMetricDefinition definition) {
        // Works on the absolute value, so a stored -80 is handled as 80 before any conversion.
        float result = Math.abs(bodyMetric.getValue());

        // Unit types other than WEIGHT and LENGTH have no case here, so their absolute value is
        // returned unconverted.
        switch (definition.getUnitType()) {
            case WEIGHT:
                switch (weightUnit) {
                    case METRIC:
                        // Show in kg
                        if (bodyMetric.getUnit().equals(definition.getUnitImperial())) {
                            result = weightConverter.lbsToKg(result);
                        }
                        break;
                    case IMPERIAL:
                        // Show in lbs
                        if (bodyMetric.getUnit().equals(definition.getUnitMetric())) {
                            result = weightConverter.kgToLbs(result);
                            // Only the kg-to-lbs path rounds, using the increment's format string;
                            // swapping a comma for a dot keeps parseFloat working when the default
                            // locale formats decimals with a comma.
                            result = Float.parseFloat(String.format(definition.getIncrement().getFormat(), result).replace(",", "."));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case LENGTH:
                switch (lengthUnit) {
                    case METRIC:
                        // Show in cm
                        if (bodyMetric.getUnit().equals(definition.getUnitImperial())) {
                            result = lengthConverter.inchesToCm(result);
                        }
                        break;
                    case IMPERIAL:
                        // Show in inches
                        if (bodyMetric.getUnit().equals(definition.getUnitMetric())) {
                            result = lengthConverter.cmToInches(result);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }

        return result;
    }

    /**
     * This method will return the unit label for the specified BodyMetricDefinition. The metric
     * label is used for metric units, like kg and cm, and the imperial label for imperial units,
     * according to the type of metric (weight, length, etc.).
     */
    @NonNull
    public String getUnitLabel(BodyMetricDefinition definition) {
        String unitLabel = null;

        switch (definition.getUnitType()) {
            case WEIGHT:
                switch (weightUnit) {
                    case METRIC:
                        unitLabel = definition.getUnitMetric();
                        break;
                    case IMPERIAL:
                        unitLabel = definition.getUnitImperial();
                        break;
                    default:
                        break;
                }
                break;
            case LENGTH:
                switch (lengthUnit) {
                    case METRIC:
                        unitLabel = definition.getUnitMetric();
                        break;
                    case IMPERIAL:
                        unitLabel = definition.getUnitImperial();
                        break;
                    default:
                        break;
                }
                break;
            // Unit types other than weight and length always take the metric label.
            default:
                unitLabel = definition.getUnitMetric();
                break;
        }
        // A null label from the definition and an unmatched preference both end as an empty
        // string, which keeps the NonNull contract.
        if (unitLabel == null) {
            unitLabel = "";
        }
        return unitLabel;
    }

    @NonNull
    private BodyMetricDefinition createHeightDefinition() {
        // Built anew on each call instead of read from the repository; its unit codes come from
        // the data-layer LengthUnit, not the domain LengthUnit that holds the user's preference.
        return new BodyMetricDefinition(
            "height",
            "Height",
            UnitType.LENGTH,
            velrato.android.common.structure.data.LengthUnit.CM.getCode(),
            velrato.android.common.structure.data.LengthUnit.INCH.getCode(),
            0,
            250,
            Increment.PER_ONE,
            false,
            false);
    }
}
