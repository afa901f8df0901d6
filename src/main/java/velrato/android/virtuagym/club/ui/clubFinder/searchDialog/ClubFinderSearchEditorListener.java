/*
 * Makes the keyboard's search action trigger the dialog's Search button, so both paths post the
 * same search request.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ClubFinderSearchEditorListener implements TextView.OnEditorActionListener {

    final ClubFinderSearch search;

    ClubFinderSearchEditorListener(ClubFinderSearch search) {
        this.search = search;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action. Any other action returns false and is left to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AlertDialog dialog = (AlertDialog) search.getDialog();
            // This assumes the dialog from onCreateDialog is showing, because getButton returns
            // the positive button of that AlertDialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            return true;
        }
        return false;
    }
}
