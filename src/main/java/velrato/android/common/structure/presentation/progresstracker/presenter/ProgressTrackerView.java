/*
 * Display contract driven by ProgressTrackerPresenter. Its implementation must also be a support
 * Fragment, because attachView casts it. The calls cover titles, the definition list, selection
 * sets, loading, chart and content states, and showing a Scalable dialog.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.Scalable;

import java.util.List;
import java.util.Set;

public interface ProgressTrackerView {
    void setTitle(String title);

    void setSubtitle(String subTitle);

    void setProgress(int value);

    /**
     * selectedDefinition marks which of the listed definitions is current.
     */
    void setMetricDefinitions(List<BodyMetricDefinition> definitions, BodyMetricDefinition selectedDefinition);

    void setTimeFrames(Set<String> timeFrames);

    void setTimeFramesAndDefinitions(Set<String> timeFrames, List<BodyMetricDefinition> metricDefinitions);

    void setSelectedIndex(int index);

    void showContent();

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void showChart();

    void hideChart();

    void showDialog(Scalable dialog);
}
