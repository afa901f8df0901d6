/*
 * Click listener that delegates to the detail fragment's onUpdateClicked, so one fragment method
 * serves any view this listener is attached to.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class SocialUpdateDetailClickListener implements View.OnClickListener {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailClickListener(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onUpdateClicked();
    }
}
