/*
 * Screen that HistoryPresenter drives: it toggles the empty and entries views as a pair and
 * receives the entries together with their metric definition.
 */
package velrato.android.common.structure.presentation.progresstracker.history;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

public interface HistoryView {
    void showEmptyView();

    void setEntries(List<BodyMetric> entries, BodyMetricDefinition metricDefinition);

    void showEntriesView();

    void hideEntriesView();

    void hideEmptyView();
}
