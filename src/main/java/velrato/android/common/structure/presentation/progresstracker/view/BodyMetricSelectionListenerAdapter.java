/*
 * Passes selector-list events to the fragment's presenter: a tapped metric goes to
 * onMetricDeleted, and the trailing more row goes to onAddNewMetric. It is set on the selector
 * adapter in onViewCreated.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricSelectionListenerAdapter implements BodyMetricSelectionListener {

    final BaseProgressTrackerFragment fragment;

    BodyMetricSelectionListenerAdapter(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBodyMetricSelected(BodyMetricDefinition bodyMetric) {
        fragment.getPresenter().onMetricDeleted(bodyMetric);
    }

    @Override
    public void onMoreClicked() {
        fragment.getPresenter().onAddNewMetric();
    }

}
