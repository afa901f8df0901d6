package velrato.android.common.structure.presentation.progresstracker.selection;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;
import java.util.Set;

/**
 * The progress tracker's state as the screen presenter sees it: the tracked and selected metrics,
 * the pending selection of metrics to track, and the entries of the selected metric.
 */
public interface ProgressState {

    List<BodyMetricDefinition> getMetricDefinitions();

    List<BodyMetricDefinition> getAvailableMetrics();

    Set<String> getSelectedMetricNames();

    void addMetricToSelection(BodyMetricDefinition metricDefinition);

    void removeMetricFromSelection(BodyMetricDefinition metricDefinition);

    void commitSelection();

    int getSelectionCount();

    void resetSelection();

    void saveEntry(float value);

    void setSelectedMetric(BodyMetricDefinition metric);

    BodyMetricDefinition getSelectedMetric();

    BodyMetric getSelectedMetricEntry();

    void setListener(SelectionListener listener);

    boolean isEditingRestricted();
}
