/*
 * View-injector binding that routes a click on the updates screen's card to onClickCard. The
 * debouncing base class swallows rapid repeat clicks, so a double tap does not run the handler
 * twice.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialUpdatesCardClickListener extends DebouncingOnClickListener {
    final SocialUpdatesFragment$$ViewInjector injector;
    final SocialUpdatesFragment fragment;

    SocialUpdatesCardClickListener(SocialUpdatesFragment$$ViewInjector socialUpdatesFragment$$ViewInjector, SocialUpdatesFragment socialUpdatesFragment) {
        super();
        injector = socialUpdatesFragment$$ViewInjector;
        fragment = socialUpdatesFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickCard();
    }
}
