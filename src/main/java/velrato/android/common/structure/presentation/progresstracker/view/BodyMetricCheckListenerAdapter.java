/*
 * Passes tracker-row checkbox changes to the fragment's presenter, handing the metric and checked
 * state unchanged to onMetricToggled; set on the tracker adapter in onViewCreated.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricCheckListenerAdapter implements BodyMetricCheckListener {

    final BaseProgressTrackerFragment fragment;

    BodyMetricCheckListenerAdapter(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBodyMetricChecked(BodyMetricDefinition bodyMetric, boolean checked) {
        fragment.getPresenter().onMetricToggled(bodyMetric, checked);
    }

}
