/*
 * Shows a single string, the coach's note, in the same layout and text view that
 * ActivityInfoDialog uses. The note is kept from the constructor and put into the view only when
 * the base dialog asks for its content.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.ui.dialog.button.OkDialog;
import velrato.android.common.ui.dialog.button.OkListener;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Shows the coach's note of an activity with a single OK button.
 */
public class CoachNoteDialog extends OkDialog {

    private final String coachNote;

    public CoachNoteDialog(Context context, OkListener listener, String coachNote) {
        super(context, listener);
        this.coachNote = coachNote;
        // The title comes from a fixed string resource, not from any activity.
        setTitle(R.string.activity_player_coach_note);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_activity_info;
    }

    @Override
    protected void initContent() {
        ((TextView) findViewById(R.id.activity_info_text)).setText(coachNote);
    }
}
