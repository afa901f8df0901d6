/*
 * OkDialog whose body is one TextView filled from getText when the base dialog builds its content.
 * Subclasses change the shown text only by overriding getText, which is package-private, so only
 * classes in this package can do so.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import velrato.android.common.ui.dialog.button.OkDialog;
import velrato.android.common.ui.dialog.button.OkListener;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Shows the instructions of an activity, one per line, with a single OK button.
 */
public class ActivityInfoDialog extends OkDialog {

    final ActivityInfo activity;

    public ActivityInfoDialog(Context context, OkListener listener, ActivityInfo activity) {
        super(context, listener);
        this.activity = activity;
        // The title is set from the activity name in the constructor, before the content view
        // exists.
        setTitle(activity.name);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_activity_info;
    }

    @Override
    protected void initContent() {
        ((TextView) findViewById(R.id.activity_info_text)).setText(getText());
    }

    CharSequence getText() {
        // Instructions are joined with a blank line between each pair; an empty list gives an
        // empty string.
        return TextUtils.join("\n\n", activity.instructions);
    }
}
