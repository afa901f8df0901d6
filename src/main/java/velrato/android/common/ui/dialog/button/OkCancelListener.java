/*
 * Callbacks for the OK and cancel buttons, each given the dialog.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;

public interface OkCancelListener {

    public void onOk(Dialog dialog);

    public void onCancel(Dialog dialog);

}
