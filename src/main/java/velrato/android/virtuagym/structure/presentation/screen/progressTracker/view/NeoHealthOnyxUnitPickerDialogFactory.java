package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.NumberInputDialog;

/**
 * dialogContext has to be set before newNumberInputDialog is called, because the dialog is built with
 * it.
 */
public class NeoHealthOnyxUnitPickerDialogFactory extends BodyMetricDialogFactory {

    Context dialogContext;

    @Override
    protected NumberInputDialog newNumberInputDialog() {
        return new NeoHealthOnyxUnitPickerDialog(dialogContext, new NeoHealthOnyxBodyMetricCallback(this));
    }
}
