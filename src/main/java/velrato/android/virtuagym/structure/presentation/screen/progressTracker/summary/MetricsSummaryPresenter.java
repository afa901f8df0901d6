/*
 * Answers two questions for the summary screen using one OnyxDevice that is created on first use
 * and then reused. The first is whether the metric selected through the parent presenter is one
 * the device reports. The second is whether that device is bonded.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary;

import android.support.annotation.NonNull;

import java.util.Arrays;

import velrato.android.common.structure.presentation.progresstracker.selection.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

public class MetricsSummaryPresenter extends ProgressTrackerPresenter {
    private OnyxDevice neoHealthDevice;

    public MetricsSummaryPresenter() {
    }

    /**
     * True only when the selected metric's type exactly equals one of the device's metric keys.
     */
    public boolean isCurrentMetricSupported() {
        return isSupportedMetric(getSelectedMetric().getType());
    }

    /**
     * Wraps the device's key array in a list and tests membership with equals, so the match is
     * exact and case-sensitive.
     */
    private boolean isSupportedMetric(String currentMetric) {
        return Arrays.asList(getDevice().getMetricKeys())
                .contains(currentMetric);
    }

    public boolean isDeviceConnected() {
        return getDevice().isBonded();
    }


    /**
     * Creates the device on the first call, so both checks share the same instance from then on.
     */
    @NonNull
    private OnyxDevice getDevice() {
        if (neoHealthDevice == null)
            neoHealthDevice = new OnyxDevice();
        return neoHealthDevice;
    }
}
