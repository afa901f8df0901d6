/*
 * Send-button binding created by the detail fragment's view injector. DebouncingOnClickListener
 * ignores clicks that arrive in quick succession. Each accepted click calls sendComment, the same
 * path as the keyboard's send action.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialUpdateDetailSendClickListener extends DebouncingOnClickListener {
    final SocialUpdateDetailFragment$$ViewInjector injector;
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailSendClickListener(SocialUpdateDetailFragment$$ViewInjector socialUpdateDetailFragment$$ViewInjector, SocialUpdateDetailFragment socialUpdateDetailFragment) {
        super();
        injector = socialUpdateDetailFragment$$ViewInjector;
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.sendComment();
    }
}
