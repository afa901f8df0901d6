/*
 * Sends the typed comment when the keyboard's send action fires. Returning true marks that action
 * as handled; any other action returns false, so the system applies its default handling.
 */
package velrato.android.virtuagym.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SocialUpdateDetailEditorActionListener implements TextView.OnEditorActionListener {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailEditorActionListener(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.sendComment();
            result = true;
        }
        return result;
    }
}
