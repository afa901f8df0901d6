/*
 * Callback a confirm button invokes with the dialog it belongs to.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;

public interface OkListener {

    public void onConfirm(Dialog dialog);

}
