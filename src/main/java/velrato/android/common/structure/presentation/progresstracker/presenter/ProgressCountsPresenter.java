/*
 * Pushes three values to a ProgressCountsView once, when the view is attached. Each value is read
 * from an injected measure object's getValue().
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;

public class ProgressCountsPresenter {

    WeightMeasure accentColor;
    HeightMeasure gradientStartColor;
    BodyMeasure gradientEndColor;

    private ProgressCountsView view;

    public void attachView(ProgressCountsView view) {
        this.view = view;

        // The fields must already be injected and the view must be non-null, or updateCounts
        // throws a NullPointerException.
        updateCounts();
    }

    private void updateCounts() {
        view.setAccentColor(accentColor.getValue());
        view.setGradientStartColor(gradientStartColor.getValue());
        view.setGradientEndColor(gradientEndColor.getValue());
    }
}
