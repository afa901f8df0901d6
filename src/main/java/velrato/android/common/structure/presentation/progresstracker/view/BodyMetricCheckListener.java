/*
 * Callback from the tracker list when a metric's checkbox is turned on or off.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

interface BodyMetricCheckListener {
    void onBodyMetricChecked(BodyMetricDefinition bodyMetric, boolean isChecked);
}
