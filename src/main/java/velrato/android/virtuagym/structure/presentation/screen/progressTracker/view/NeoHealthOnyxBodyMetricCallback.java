/*
 * The OkCancelListener that NeoHealthOnyxUnitPickerDialogFactory gives each dialog it builds. It
 * passes the factory to BodyMetricDialogCallback and also keeps it in onyxFactory.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogCallback;

class NeoHealthOnyxBodyMetricCallback extends BodyMetricDialogCallback {
    final NeoHealthOnyxUnitPickerDialogFactory onyxFactory;

    NeoHealthOnyxBodyMetricCallback(NeoHealthOnyxUnitPickerDialogFactory onyxFactory) {
        super(onyxFactory);
        this.onyxFactory = onyxFactory;
    }

}
