/*
 * Confirmation dialog asking the user to enable location, wired to a LocationDialogListener for
 * its OK and Cancel buttons and tinted with the app's accent color.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.ConfirmDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class LocationRequestDialog extends ConfirmDialog {

    public LocationRequestDialog(Context context, LocationDialogListener listener) {
        super(context, listener, R.string.enable_location, R.string.request_location);

        setTextColor(Virtuagym.getAccentColor(context));
    }
}
