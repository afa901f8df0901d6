/*
 * Opens the options of the displayed social update. It passes the fragment's host activity cast to
 * AppCompatActivity, so a host of any other type makes the click throw ClassCastException.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

class SocialUpdateDetailActionClickListener implements View.OnClickListener {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailActionClickListener(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.socialUpdate.showOptions((AppCompatActivity) fragment.getActivity());
    }
}
