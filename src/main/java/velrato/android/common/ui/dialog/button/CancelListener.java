/*
 * Callback a cancel button invokes with the dialog it belongs to.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;

public interface CancelListener {

    public void onCancel(Dialog dialog);

}
