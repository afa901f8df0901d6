/*
 * Stores the currently shown metric type under one settings key and resolves it back to a
 * definition. A read falls back to the first default definition when the stored key is empty, not
 * among the enabled types, or fails to load, and that fallback is written back. Every save goes
 * through setSelectedMetric, which swaps an unavailable metric for the default and then notifies
 * progressTrackerNotifier.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.Api;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;

import java.util.List;
import java.util.Set;

public class SelectedMetric {

    BodyMetricDefinitionReader metricDefinitionRepository;

    BodyMetricDefinitionManager metricDefinitionStore;

    ProgressTrackerNotifier progressTrackerNotifier;

    public void setSelectedMetric(BodyMetricDefinition metric) {
        // A metric whose type is not enabled is replaced by the first default, and the default
        // itself is not checked.
        if(!isAvailable(metric.getType())) {
            metric = getDefaultMetric();
        }

        saveSelectedMetricKey(metric.getType());
    }

    private boolean isAvailable(String type) {
        Set<String> enabledTypes = Api.settings.getEnabledMetricTypes();
        return enabledTypes.contains(type);
    }

    private BodyMetricDefinition getDefaultMetric() {
        List<BodyMetricDefinition> definitions = metricDefinitionRepository.getDefaults();
        // Throws IndexOutOfBoundsException if getDefaults returns an empty list.
        return definitions.get(0);
    }

    private void saveSelectedMetricKey(String type) {
        Api.settings.putString("usersettings.selected_metric_1", type);
        progressTrackerNotifier.notifyChanged();
    }

    private String loadSelectedMetricKey() {
        // Falls back to the key "weight" when nothing has been stored yet.
        String defaultKey = Api.settings.getString("usersettings.selected_metric_1", "weight");
        return defaultKey;
    }

    @Nullable
    private BodyMetricDefinition loadSelectedMetric() {
        BodyMetricDefinition definition = null;
        String key = loadSelectedMetricKey();

        if (!TextUtils.isEmpty(key) && isAvailable(key)) {
            try {
                definition = metricDefinitionStore.findByType(key);
            } catch (InvalidCursorException e) {
                e.printStackTrace();
            }
        }

        return definition;
    }

    public BodyMetricDefinition getSelectedMetric() {
        BodyMetricDefinition metric = loadSelectedMetric();

        if (metric == null) {
            metric = getDefaultMetric();
            // Writing the fallback back makes later loads find it, and it notifies observers even
            // though the caller only read.
            setSelectedMetric(metric);
        }

        return metric;
    }

    public List<BodyMetricDefinition> getMetricDefinitions() {
        return metricDefinitionRepository.getDefaults();
    }

}
