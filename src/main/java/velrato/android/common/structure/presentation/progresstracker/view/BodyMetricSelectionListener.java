/*
 * Callbacks from the selector list: a metric row was tapped, or the trailing more row was.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

interface BodyMetricSelectionListener {

    void onBodyMetricSelected(BodyMetricDefinition bodyMetric);

    void onMoreClicked();
}
