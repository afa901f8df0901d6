package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * Receives the three counts from ProgressCountsPresenter on every attach.
 */
public interface ProgressCountsView {

    void setMetricCount(int metricCount);

    void setSelectedCount(int selectedCount);

    void setTotalCount(int totalCount);
}
