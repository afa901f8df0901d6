/*
 * Radio dialog for picking a time frame. It sets the time-frame title, the given text colour and
 * the option list, then preselects the given index. OK and Cancel are handled by the
 * ItemDialogListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.dialog.button.RadioDialog;

import java.util.List;

public class TimeFrameDialog extends RadioDialog {

    public TimeFrameDialog(Context context, ItemDialogListener listener, List<String> options, int selected, int fontColor) {
        super(context, listener);
        this.setTitle(context.getString(StringResourceIds.time_frame));
        this.setTextColor(fontColor);
        this.setOptions(options);
        this.setSelectedIndex(selected);
    }
}
