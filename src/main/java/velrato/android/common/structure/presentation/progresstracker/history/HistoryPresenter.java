/*
 * Shows the entry history for the selected metric, switching between an empty view and a list.
 * attachView stores the view and shows the current entries. It then registers observers on the
 * notifier and the entries source, and each of them calls updateEntries again.
 */
package velrato.android.common.structure.presentation.progresstracker.history;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProvider;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;

import java.util.List;

public class HistoryPresenter {

    ProgressDataProvider entriesInteractor;
    ProgressTrackerNotifier progressTrackerNotifier;
    ProgressTrackerActivity entriesRepository;

    private HistoryView view;

    /**
     * Keeps repeated attachView calls from stacking observers that would each call updateEntries.
     */
    private boolean observersRegistered;

    /**
     * Entries are shown once before the observers are registered. The two observers are
     * registered on the first call only.
     */
    public void attachView(HistoryView view) {
        this.view = view;

        updateEntries();

        if (!observersRegistered) {
            observersRegistered = true;
            progressTrackerNotifier.addObserver(new HistoryPresenterObserver(this));
            entriesRepository.addObserver(new HistoryPresenterObserver(this));
        }
    }

    /**
     * getMetricValues must return a non-null list; an empty list selects the empty state instead
     * of the list.
     */
    final void updateEntries() {
        List<BodyMetric> entries = entriesInteractor.getMetricValues();
        if (entries.isEmpty()) {
            showEmptyState();
        } else {
            showEntries(entries);
        }
    }

    private void showEmptyState() {
        view.showEmptyView();
        view.hideEntriesView();
    }

    /**
     * The list is made visible before it is filled with the entries and the metric definition.
     */
    private void showEntries(List<BodyMetric> entries) {
        view.showEntriesView();
        view.hideEmptyView();

        // Send bodyMetric entries to view
        view.setEntries(entries, entriesInteractor.getMetricDefinition());
    }
}
