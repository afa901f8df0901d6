package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

/**
 * Sends every metric published on the event bus to the fragment's presenter while the subscription
 * is active.
 */
class BodyMetricSelectedAction implements rx.b.b_2<BodyMetricDefinition> {
    final ProgressTrackerFragment fragment;

    BodyMetricSelectedAction(ProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BodyMetricDefinition metric) {
        fragment.presenter.onDefinitionSelected(metric);
    }

}
