package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.NumberInputDialog;

/**
 * context2 has to be set before newNumberInputDialog is called, because the dialog is built with
 * it.
 */
public class NeoHealthOnyxUnitPickerDialogFactory extends BodyMetricDialogFactory {

    Context context2;

    @Override
    protected NumberInputDialog newNumberInputDialog() {
        return new NeoHealthOnyxUnitPickerDialog(context2, new NeoHealthOnyxBodyMetricCallback(this));
    }
}
