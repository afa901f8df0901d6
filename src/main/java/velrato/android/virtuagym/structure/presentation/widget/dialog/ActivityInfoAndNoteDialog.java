/*
 * Extends the instructions dialog by overriding only getText, so the title, layout and OK handling
 * stay those of ActivityInfoDialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.button.OkListener;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * The instructions dialog with the coach's note above the instructions.
 */
public class ActivityInfoAndNoteDialog extends ActivityInfoDialog {

    public ActivityInfoAndNoteDialog(Context context, OkListener listener, ActivityInfo activity) {
        super(context, listener, activity);
    }

    @Override
    CharSequence getText() {
        // Builds the coach-note label, a colon and a line break, the note, a blank line, then the
        // parent's joined instructions.
        return getContext().getString(R.string.activity_player_coach_note) + ":\n" + activity.coachNote + "\n\n" + super.getText();
    }
}
