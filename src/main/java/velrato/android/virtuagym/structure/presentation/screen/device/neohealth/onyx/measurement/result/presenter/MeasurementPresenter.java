package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presents one received measurement. resultManager and accentColor must be set by injection before
 * initialize is called.
 */
public class MeasurementPresenter {
    private MeasurementFragment fragment;

    ResultPresenter resultManager;

    WeightMeasure accentColor;

    /**
     * Whitelist of item keys to show. It only filters; display order follows the order of
     * resultManager's items. Fixed-size list, so it cannot be added to at runtime.
     */
    private static final List<String> visibleMetricKeys =
        Arrays.asList("weight", "fat", "visceral", "muscle_perc", "metabolicrate", "bonemass", "bodywater");

    /**
     * Called once the fragment's views exist. The show steps below all touch fragment views.
     */
    public void initialize(MeasurementFragment fragment) {
        this.fragment = fragment;

        // Set the data for which this presenter has to display results/measurements
        resultManager.loadMeasurement(this.fragment.getArguments());

        showMeasurements();
        showTitle();
        showImage();
        showSaveButtonColor();
    }

    private void showTitle() {
        fragment.setTitle(fragment.getString(R.string.new_data_received));
    }

    /**
     * Display the measurements whose metric is in the visible list.
     */
    private void showMeasurements() {
        // Example: items keyed weight, bmi, fat give a list of weight, fat. A key outside the
        // whitelist, or a null key, is dropped. An empty result shows an empty list.
        List<MeasurementItem> items = resultManager.getMeasurementItems();

        List<MeasurementItem> displayedMeasurements = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MeasurementItem measurementItem = items.get(i);
            if (visibleMetricKeys.contains(measurementItem.getKey())) {
                displayedMeasurements.add(measurementItem);
            }
        }

        fragment.showMeasurements(displayedMeasurements);
    }

    /**
     * Display the image for this measurement.
     */
    private void showImage() {
        fragment.showImage(resultManager.getImageResource());
    }

    /**
     * Color the save button.
     */
    private void showSaveButtonColor() {
        // Requires accentColor to be injected; a null here fails when the screen opens.
        fragment.setSaveButtonColor(accentColor.getValue());
    }

    /**
     * Record this measurement.
     */
    public void onSaveButtonClicked() {
        resultManager.saveMeasurement();

        resultManager.onMeasurementSaved();

        ((MainActivity) fragment.getActivity()).switchContent(ProgressTrackerFragment.class, null, false, true);
    }
}
