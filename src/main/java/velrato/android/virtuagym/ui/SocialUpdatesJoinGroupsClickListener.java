/*
 * Debounced view-injector binding that forwards a click on the updates screen's join-groups
 * control to onClickJoinGroups. The injector and fragment are fixed at construction, and the view
 * argument is ignored.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialUpdatesJoinGroupsClickListener extends DebouncingOnClickListener {
    final SocialUpdatesFragment$$ViewInjector injector;
    final SocialUpdatesFragment fragment;

    SocialUpdatesJoinGroupsClickListener(SocialUpdatesFragment$$ViewInjector socialUpdatesFragment$$ViewInjector, SocialUpdatesFragment socialUpdatesFragment) {
        super();
        injector = socialUpdatesFragment$$ViewInjector;
        fragment = socialUpdatesFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickJoinGroups();
    }
}
