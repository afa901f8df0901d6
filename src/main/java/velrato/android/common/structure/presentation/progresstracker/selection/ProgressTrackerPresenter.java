/*
 * Drives the progress tracker screen by handing metric selection to MetricSelectionState and the
 * currently shown metric to SelectedMetric, and by saving manual entries through the storage. Its
 * collaborators arrive by field injection, so every method assumes injection has already run.
 * commitSelection also needs setListener to have been called first. A save inserts the entry on an
 * IO thread, and RefreshViewAction refreshes the view on the Android main thread.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;

import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgressTrackerPresenter implements ProgressState {

    BodyMetricsStorage entryRepository;
    BodyMetricCalculator entryFactory;
    BodyMetricDefinitionReader metricDefinitionRepository;
    SelectedMetric selectedMetric;
    MetricSelectionState metricSelection;
    SubscriptionPlan subscriptionType;
    ProgressTrackerNotifier progressTrackerNotifier;
    ProgressTrackerActivity view;

    /**
     * Not injected; it must be set through setListener before commitSelection, which calls it
     * unconditionally.
     */
    private SelectionListener listener;

    public List<BodyMetricDefinition> getMetricDefinitions() {
        return selectedMetric.getMetricDefinitions();
    }

    public List<BodyMetricDefinition> getAvailableMetrics() {
        List<BodyMetricDefinition> metricDefinitions = metricDefinitionRepository.getAll();
        return metricDefinitions;
    }

    public Set<String> getSelectedMetricNames() {
        return metricSelection.getSelectedKeys();
    }

    public void addMetricToSelection(BodyMetricDefinition metricDefinition) {
        metricSelection.markSelected(metricDefinition);
    }

    public void removeMetricFromSelection(BodyMetricDefinition metricDefinition) {
        metricSelection.markDeselected(metricDefinition);
    }

    /**
     * The selection is persisted before the listener fires, so the listener already sees the
     * committed keys.
     */
    public void commitSelection() {
        metricSelection.commit();
        listener.onSelectionChanged();
    }

    public int getSelectionCount() {
        return metricSelection.getSelectionCount();
    }

    public void resetSelection() {
        metricSelection.reset();
    }

    /**
     * Builds a manual entry for whichever metric SelectedMetric currently resolves, stamped with
     * the current time.
     */
    public void saveEntry(float value) {
        BodyMetricDefinition definition = selectedMetric.getSelectedMetric();
        BodyMetric bodyMetric = entryFactory.createManualBodyMetric(definition, value, Timestamp.now());

        // The insert runs on Schedulers.io() and its result is delivered on the main thread, where
        // RefreshViewAction tells the view to redraw.
        entryRepository.insert(bodyMetric).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshViewAction(this));
    }

    public void setSelectedMetric(BodyMetricDefinition metric) {
        selectedMetric.setSelectedMetric(metric);
    }

    public BodyMetricDefinition getSelectedMetric() {
        return selectedMetric.getSelectedMetric();
    }

    /**
     * Looks up the newest stored entry of the selected metric's type.
     */
    public BodyMetric getSelectedMetricEntry() {
        String type = getSelectedMetric().getType();
        BodyMetric entry = entryRepository.getLatestByType(type);
        return entry;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Editing is restricted only when the selected metric is pro-only and the injected plan is
     * anything but PRO. For example, a pro-only metric on any other plan gives true, and a metric
     * that is not pro-only gives false on every plan.
     */
    public boolean isEditingRestricted() {
        boolean isPredefinedMetric = getSelectedMetric().isProOnly();
        boolean isNoPro = subscriptionType != SubscriptionPlan.PRO;

        return isPredefinedMetric && isNoPro;
    }

    public boolean isMetricFeatureEnabled() {
        return Api.settings.isMetricFeatureEnabled();
    }

}
