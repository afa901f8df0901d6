/*
 * Receives metrics published on BodyMetricEventBus and passes each one to the fragment's
 * presenter. ProgressTrackerFragment subscribes it in onResume.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.functions.Action1;

class BodyMetricSelectedAction implements Action1<BodyMetricDefinition> {
    final ProgressTrackerFragment fragment;

    BodyMetricSelectedAction(ProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BodyMetricDefinition metric) {
        fragment.presenter.onDefinitionSelected(metric);
    }

}
