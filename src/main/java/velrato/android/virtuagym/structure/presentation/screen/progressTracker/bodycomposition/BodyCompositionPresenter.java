/*
 * Adapts the shared progress tracker presenter for the body composition screen. Its choices about
 * dialogs, empty versus content state, and where the user is sent all depend on flags read from
 * the injected MetricsSummaryPresenter. The constructor leaves trackerView unset, and the members
 * injector fills it afterwards, so attachView can only run once injection is done. Slider values
 * come back through ChartValueListener into setSliderPosition. Slider changes, tab switches and
 * metric selection each announce themselves to other components through the BodyMetricEventBus
 * singleton.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.Scalable;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.MetricsSummaryPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactory;
import velrato.android.virtuagym.ui.BecomeProFragment;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.SignUpProWebView;

public class BodyCompositionPresenter extends ProgressTrackerPresenter {

    /**
     * The same object is handed to the superclass; this copy is kept so the overrides below can
     * query its flags directly.
     */
    private MetricsSummaryPresenter accessState;

    public BodyCompositionPresenter(BodyMetricDialogFactory dialogFactory,
                                    BodyMetricFormatter measureFormatter,
                                    MetricsSummaryPresenter accessState,
                                    HeightMeasure gradientStartColor,
                                    WeightMeasure accentColor,
                                    ProgressTrackerNotifier progressTrackerNotifier) {
        super(dialogFactory, measureFormatter, accessState, gradientStartColor, accentColor, progressTrackerNotifier);
        this.accessState = accessState;
    }

    /**
     * Package-private so BodyCompositionPresenterMembersInjector can assign it after construction;
     * it is null until then, and attachView dereferences it.
     */
    NeoHealthOnyxUnitPickerDialogFactory trackerView;

    /**
     * Set only in attachView, so refreshView, setDefaultValues and the other methods that touch it
     * need attachView to have run first.
     */
    private ProgressTrackerFragment trackerFragment;

    @Override
    public void attachView(ProgressTrackerView fragment) {
        // The cast throws ClassCastException for any view that is not a ProgressTrackerFragment;
        // it is assigned before super.attachView, so overrides here that use it are ready if the
        // base class calls them while attaching.
        this.trackerFragment = (ProgressTrackerFragment) fragment;
        super.attachView(fragment);
        // ChartValueListener routes every value the dialog reports into setSliderPosition below.
        trackerView.setCallback(new ChartValueListener(this));
    }

    public void refreshView() {
        trackerFragment.openMeasureScreen();
        trackerFragment.closeFabMenu();
    }

    /**
     * When editing is restricted, the user is sent to one of two screens through showEmptyDetails;
     * otherwise the base onInfoClicked runs, and the FAB menu is closed in both cases.
     */
    public void setDefaultValues() {
        if (accessState.isEditingRestricted()) {
            showEmptyDetails();
        } else {
            super.onInfoClicked();
        }

        trackerFragment.closeFabMenu();
    }

    @Override
    protected void setSliderPosition(float value) {
        super.setSliderPosition(value);
        BodyMetricEventBus.getInstance().publishReset();
    }

    @Override
    protected Scalable createDialog(BodyMetricDefinition definition) throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        // Only the combination supported, not connected and feature disabled picks trackerView;
        // e.g. supported=true, connected=false, enabled=false uses trackerView, while
        // connected=true falls back to the base dialog.
        boolean showNeoHealthDialog = (accessState.isCurrentMetricSupported()
                && !accessState.isDeviceConnected()
                && !accessState.isMetricFeatureEnabled());

        return showNeoHealthDialog ? trackerView.createDialog(definition) : super.createDialog(definition);
    }

    @Override
    protected void showEmpty() {
        // A supported and connected metric is shown as content with the FAB menu even when it is
        // empty; super.showContent is called directly, so the FAB-hiding override below is
        // skipped.
        boolean isNeoHealth = accessState.isCurrentMetricSupported() &&
                accessState.isDeviceConnected();

        if (isNeoHealth) {
            super.showContent();
            trackerFragment.showFabMenu();
        } else {
            trackerFragment.hideFabMenu();
            super.showEmpty();
        }
    }

    @Override
    protected void showContent() {
        super.showContent();
        trackerFragment.hideFabMenu();
    }

    @Override
    protected void showEmptyDetails() {
        // Both branches replace the content through MainActivity: feature enabled opens
        // SignUpProWebView, otherwise BecomeProFragment.
        if (accessState.isMetricFeatureEnabled()) {
            updateTimeFrames();
        } else {
            updateSelectedMetric();
        }
    }

    /**
     * The cast requires the fragment's host activity to be MainActivity.
     */
    private void updateTimeFrames() {
        ((MainActivity) trackerFragment.getActivity()).switchContent(SignUpProWebView.class, null, true, false);
    }

    private void updateSelectedMetric() {
        ((MainActivity) trackerFragment.getActivity()).switchContent(BecomeProFragment.class, null, true, false);
    }

    /**
     * Tab index 2 shows content (the override, which hides the FAB), hides the selected-metric
     * area and publishes show; every other index updates content, shows that area and publishes
     * hide.
     */
    public void onTabSelected(int position) {
        if (position == 2) {
            showContent();
            trackerFragment.hideSelectedBodyMetric();
            BodyMetricEventBus.getInstance().publishShow();
        } else {
            updateContent();
            trackerFragment.showSelectedBodyMetric();
            BodyMetricEventBus.getInstance().publishHide();
        }
    }

    /**
     * The selection is committed before onMetricDeleted is called with the same definition, and
     * the first tab is selected last.
     */
    public void onDefinitionSelected(BodyMetricDefinition definition) {
        accessState.addMetricToSelection(definition);
        accessState.commitSelection();
        onMetricDeleted(definition);
        trackerFragment.selectFirstTab();
    }
}
