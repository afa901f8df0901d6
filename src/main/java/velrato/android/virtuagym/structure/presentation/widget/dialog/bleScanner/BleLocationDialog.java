/*
 * OK-only dialog whose content comes from the location_needed_for_ble_dialog layout; initContent
 * does nothing, so the layout is shown as is, and OK goes to the given OkListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.content.Context;

import velrato.android.common.ui.dialog.button.OkDialog;
import velrato.android.common.ui.dialog.button.OkListener;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class BleLocationDialog extends OkDialog {

    public BleLocationDialog(Context context, OkListener okListener){
        super(context, okListener);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.location_needed_for_ble_dialog;
    }

    @Override
    protected void initContent() {}

}
