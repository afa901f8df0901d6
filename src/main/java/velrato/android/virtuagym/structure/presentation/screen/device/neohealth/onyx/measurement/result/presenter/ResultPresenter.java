/*
 * Backs a measurement result view. loadMeasurement parses raw bytes from the launch extras and
 * builds a list of eleven metrics through MetricBuilder. getMeasurementItems maps that list to
 * display rows, and saveMeasurement hands it to storage. loadMeasurement must run first, because
 * metrics stays null until then and mapAll would fail on a null list.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxMeasurement;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParser;

import java.util.Arrays;
import java.util.List;

public class ResultPresenter {
    private OnyxMeasurement measurement;
    private List<BodyMetric> metrics;
    MeasurementParser measurementParser;
    MetricBuilder metricBuilder;
    ResultMapper resultMapper;
    OnyxDevice settings;
    BodyMetricsStorage measurementSaver;

    public void loadMeasurement(Bundle extras) {
        // Reads the raw bytes stored under "extra_measurement_bytes". Bundle.getByteArray returns
        // null when the key is absent, and the parser receives that value unchanged.
        byte[] measurementBytes = extras.getByteArray("extra_measurement_bytes");
        measurement = measurementParser.parse(measurementBytes);
        // Arrays.asList gives a fixed-size list in which an entry is null wherever a builder found
        // no definition. This order sets the row order in getMeasurementItems, with null entries
        // skipped.
        metrics = Arrays.asList(
            metricBuilder.buildWeight(measurement),
            metricBuilder.buildFat(measurement),
            metricBuilder.buildFatMass(measurement),
            metricBuilder.buildFatFreeMass(measurement),
            metricBuilder.buildVisceral(measurement),
            metricBuilder.buildMusclePercent(measurement),
            metricBuilder.buildMuscleMass(measurement),
            metricBuilder.buildMetabolicRate(measurement),
            metricBuilder.buildBoneMassPercent(measurement),
            metricBuilder.buildBoneMass(measurement),
            metricBuilder.buildBodyWater(measurement)
        );
    }

    public void saveMeasurement() {
        // The list goes to storage exactly as loadMeasurement built it, null entries included.
        measurementSaver.insertAll(metrics).subscribe();
    }

    public int getImageResource() {
        return settings.getDetailIconResId();
    }

    @NonNull
    public List<MeasurementItem> getMeasurementItems() {
        return resultMapper.mapAll(metrics);
    }

    // Makes weight the first selected metric in the user settings.
    public void onMeasurementSaved() {
        Api.settings.setString("usersettings.selected_metric_1", "weight");
    }
}
