/*
 * Passes the result of a body metric dialog on to the value callback held by a
 * BodyMetricDialogFactory. On OK the dialog's scale goes to factory.callback, if one is set, and
 * then the dialog is dismissed. On Cancel the dialog is cancelled and no value is passed on.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.app.Dialog;

import velrato.android.common.ui.dialog.Scalable;
import velrato.android.common.ui.dialog.button.OkCancelListener;

public class BodyMetricDialogCallback implements OkCancelListener {

    final BodyMetricDialogFactory factory;
    protected BodyMetricDialogCallback(BodyMetricDialogFactory factory)
    {
        super();
        this.factory = factory;
    }

    @Override
    public void onOk(Dialog dialog) {
        try
        {
            // The dialog must implement Scalable. Any other dialog throws ClassCastException here,
            // which the catch below does not handle.
            float scale = ((Scalable)dialog).getScale();
            if(factory.callback != null ){
                factory.callback.onValueSet(scale);
            }


        } catch(NumberFormatException exception)
        {
            exception.printStackTrace();
        }
        // The dialog is dismissed after the callback runs, and also when no callback is set.
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
