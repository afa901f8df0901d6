/*
 * Loads the recorded body metrics for whichever definition SelectedMetric currently reports,
 * querying the repository by that definition's type string. Both fields are set by
 * ProgressDataProviderInjector and must be present before either method is called.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.metricdata;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;

import java.util.List;

public class ProgressDataProvider {

    BodyMetricsRepository repository;
    SelectedMetric definitionProvider;

    public List<BodyMetric> getMetricValues() {
        String type = getMetricDefinition().getType();
        return repository.getByType(type);
    }

    public BodyMetricDefinition getMetricDefinition() {
        return definitionProvider.getSelectedMetric();
    }
}
