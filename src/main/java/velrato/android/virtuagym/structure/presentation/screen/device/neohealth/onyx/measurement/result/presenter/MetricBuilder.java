/*
 * Converts fields of a parsed OnyxMeasurement into BodyMetric objects, with one public method per
 * metric type. Each method passes a type key and a float value to buildMetric. buildMetric looks
 * up the matching definition through definitionRepository and asks metricValueFactory to create
 * the metric with the current time. Both fields must be set before any build call, and
 * MetricBuilderMembersInjector does this. A method returns null when no definition exists for its
 * key or when the lookup throws InvalidCursorException.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxMeasurement;

/**
 * Builds BodyMetric instances from the values of a parsed Onyx measurement.
 */
public class MetricBuilder {
    /**
     * Set by injection; creates a metric from a definition, a value and a timestamp.
     */
    BodyMetricCalculator metricValueFactory;
    /**
     * Set by injection; resolves a type key such as "weight" to its definition, or to null when
     * none exists.
     */
    BodyMetricDefinitionManager definitionRepository;

    @Nullable
    public BodyMetric buildWeight(OnyxMeasurement measurement) {
        return buildMetric("weight", measurement.getWeight().getValue());
    }

    @Nullable
    public BodyMetric buildFat(OnyxMeasurement measurement) {
        return buildMetric("fat", measurement.getFatPercent());
    }

    @Nullable
    public BodyMetric buildFatMass(OnyxMeasurement measurement) {
        return buildMetric("fat_mass", measurement.getFatMass().getValue());
    }

    @Nullable
    public BodyMetric buildFatFreeMass(OnyxMeasurement measurement) {
        return buildMetric("fat_free_mass", measurement.getLeanMass().getValue());
    }

    @Nullable
    public BodyMetric buildVisceral(OnyxMeasurement measurement) {
        return buildMetric("visceral", measurement.getVisceralFat());
    }

    @Nullable
    public BodyMetric buildMusclePercent(OnyxMeasurement measurement) {
        return buildMetric("muscle_perc", measurement.getMusclePercent());
    }

    @Nullable
    public BodyMetric buildMuscleMass(OnyxMeasurement measurement) {
        return buildMetric("musclemass", measurement.getMuscleMass().getValue());
    }

    @Nullable
    public BodyMetric buildMetabolicRate(OnyxMeasurement measurement) {
        return buildMetric("metabolicrate", measurement.getBasalMetabolism());
    }

    @Nullable
    public BodyMetric buildBoneMassPercent(OnyxMeasurement measurement) {
        // Bone mass as a percentage of body weight, computed in float with the division done
        // before the multiplication: a bone mass of 3.0 and a weight of 75.0 give 100 * 0.04 =
        // 4.0. A weight of 0 gives Infinity or NaN from float division rather than an exception.
        return buildMetric("bonemass_percent", 100 * (measurement.getBoneMass() / measurement.getWeight().getValue()));
    }

    @Nullable
    public BodyMetric buildBoneMass(OnyxMeasurement measurement) {
        return buildMetric("bonemass", measurement.getBoneMass());
    }

    @Nullable
    public BodyMetric buildBodyWater(OnyxMeasurement measurement) {
        return buildMetric("bodywater", measurement.getWaterPercent());
    }

    @Nullable
    private BodyMetric buildMetric(String type, float value) {
        // Stays null unless a definition is found, so a missing definition and a cursor failure
        // both give the caller null instead of an exception.
        BodyMetric metric = null;
        try {
            BodyMetricDefinition definition = definitionRepository.findByType(type);
            if(definition != null) {
                // The timestamp is taken at build time on each call, not read from the
                // measurement.
                Timestamp now = Timestamp.now();
                metric = metricValueFactory.createAutoBodyMetric(definition, value, now);
            }
        } catch(InvalidCursorException e) {
            // The exception is only printed and not rethrown, so the method falls through and
            // returns null.
            e.printStackTrace();
        }
        return metric;
    }
}
