package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogCallback;

/**
 * Keeps its own reference to the factory, apart from the one passed to the base callback.
 */
class NeoHealthOnyxBodyMetricCallback extends BodyMetricDialogCallback {
    final NeoHealthOnyxUnitPickerDialogFactory factory2;

    NeoHealthOnyxBodyMetricCallback(NeoHealthOnyxUnitPickerDialogFactory factory2) {
        super(factory2);
        this.factory2 = factory2;
    }

}
