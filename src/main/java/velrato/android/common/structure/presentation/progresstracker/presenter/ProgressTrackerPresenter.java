/*
 * Coordinates the progress tracker screen between a ProgressTrackerView and the shared
 * ProgressState. attachView wires three callbacks back into this presenter: selection changes and
 * notifier updates both rerun refreshView, and slider values from the dialog factory are saved as
 * entries. refreshView rebuilds the definition list, the subtitle and the content-or-empty state
 * from ProgressState. Subclasses supply showEmptyDetails and may override the dialog and content
 * hooks.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import android.support.v4.app.Fragment;

import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.selection.ProgressState;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory.InvalidBodyMetricDefinition;
import velrato.android.common.ui.dialog.Scalable;

public abstract class ProgressTrackerPresenter {
    private ProgressTrackerNotifier progressTrackerNotifier;
    private HeightMeasure gradientStartColor;
    private WeightMeasure accentColor;
    private BodyMetricDialogFactory dialogFactory;
    private BodyMetricFormatter valueCalculator;
    private Fragment fragment;
    private ProgressTrackerView view;
    private ProgressState progressState;
    /**
     * Set on the first attachView so that later attaches don't add a second observer to the
     * notifier.
     */
    private boolean observerRegistered;

    public ProgressTrackerPresenter(BodyMetricDialogFactory dialogFactory, BodyMetricFormatter valueCalculator,
                                    ProgressState progressState, HeightMeasure gradientStartColor, WeightMeasure accentColor,
                                    ProgressTrackerNotifier progressTrackerNotifier) {
        this.dialogFactory = dialogFactory;
        this.valueCalculator = valueCalculator;
        this.progressState = progressState;
        this.gradientStartColor = gradientStartColor;
        this.accentColor = accentColor;
        this.progressTrackerNotifier = progressTrackerNotifier;
    }

    public void attachView(ProgressTrackerView view) {
        this.view = view;
        // The view must also be a support Fragment, kept for string resources in updateTitle; any
        // other view fails here with ClassCastException.
        this.fragment = (Fragment) view;

        // The listener and the callback are replaced on each attach, while the notifier observer
        // is added only once per presenter.
        progressState.setListener(new PresenterReloadListener(this));
        dialogFactory.setCallback(new PresenterSliderListener(this));
        if (!observerRegistered) {
            observerRegistered = true;
            progressTrackerNotifier.addObserver(new PresenterObserver(this));
        }

        // Defaults are set first, so the view has its starting index and progress before the list
        // and content are filled.
        setDefaultValues();
        refreshView();
    }

    protected void setSliderPosition(float position) {
        progressState.saveEntry(position);
    }

    /**
     * Clears the pending selection and hides loading without redrawing; onRefresh does the same
     * and also refreshes the definition list.
     */
    public void onAddClicked() {
        progressState.resetSelection();
        view.hideLoading();
    }

    /**
     * Runs from the wired callbacks and after commits or deletions. updateSelectedMetric
     * dereferences getSelectedMetric(), so a selected metric must exist.
     */
    void refreshView() {
        updateTimeFrames();
        updateSelectedMetric();
        updateContent();
    }

    protected void updateContent() {
        if (progressState.getSelectedMetricEntry() != null) {
            showContent();
        } else {
            showEmpty();
        }
    }

    protected void showContent() {
        view.showContent();
    }

    protected void showEmpty() {
        view.showEmptyState();
    }

    private void setDefaultValues() {
        view.setSelectedIndex(accentColor.getValue());
        view.setProgress(gradientStartColor.getValue());
    }

    private void updateTimeFrames() {
        view.setMetricDefinitions(progressState.getMetricDefinitions(),
                progressState.getSelectedMetric());
    }

    private void updateSelectedMetric() {
        view.setSubtitle(progressState.getSelectedMetric().getName());
    }

    public void hideProgress() {
        view.showChart();
    }

    private void updateTitle() {
        int numSelected = progressState.getSelectionCount();

        // The selection count fills the format argument of the title string resource; for example,
        // 3 selected metrics pass 3.
        String title = fragment.getString(StringResourceIds.progress_tracker_select_body_metrics_title, numSelected);
        view.setTitle(title);
    }

    private void updateSelection() {
        view.setTimeFramesAndDefinitions(progressState.getSelectedMetricNames(), progressState.getAvailableMetrics());
    }

    public void onTimeFrameChanged() {
        // The commit comes before the refresh so that the redraw reads the committed selection.
        progressState.commitSelection();
        refreshView();
    }

    public void onRefresh() {
        // Unlike refreshView, this updates only the definition list and leaves the subtitle and
        // content as they were.
        progressState.resetSelection();
        view.hideLoading();
        updateTimeFrames();
    }

    public void onInfoClicked() {
        // When editing is restricted, control goes to the subclass's showEmptyDetails instead of
        // opening the dialog.
        if (progressState.isEditingRestricted()) {
            showEmptyDetails();
        } else {
            showMetricDialog();
        }
    }

    protected abstract void showEmptyDetails();

    private void showMetricDialog() {
        try {
            BodyMetricDefinition selectedMetric = progressState.getSelectedMetric();
            BodyMetric selectedMetricEntry = progressState.getSelectedMetricEntry();

            Scalable dialog = createDialog(selectedMetric);
            // Without an entry the dialog opens at its own default scale; with one, the entry's
            // value converted to the definition's unit sets the scale.
            if (selectedMetricEntry != null) {
                float sliderValue = valueCalculator.convertToUnit(selectedMetricEntry, selectedMetric);
                dialog.setScale(sliderValue);
            }
            view.showDialog(dialog);

        } catch (InvalidBodyMetricDefinition e) {
            // An invalid definition only prints the stack trace, and no dialog is shown.
            e.printStackTrace();
        }
    }

    protected Scalable createDialog(BodyMetricDefinition selectedMetric) throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        return dialogFactory.createDialog(selectedMetric);
    }

    public void onMetricToggled(BodyMetricDefinition definition, boolean isChecked) {
        if (isChecked) {
            progressState.addMetricToSelection(definition);
        } else {
            progressState.removeMetricFromSelection(definition);
        }
        // Only the selected names and the title are redrawn here; in this class the selection is
        // committed only by onTimeFrameChanged.
        view.setTimeFrames(progressState.getSelectedMetricNames());
        updateTitle();
    }

    public void onAddNewMetric() {
        view.showLoading();
        updateTitle();
        updateSelection();
    }

    public void onMetricDeleted(BodyMetricDefinition definition) {
        // The chart is hidden here; in this class only hideProgress shows it again.
        view.hideChart();

        // The given definition becomes the selection before refreshView redraws from it.
        progressState.setSelectedMetric(definition);

        refreshView();
    }
}
