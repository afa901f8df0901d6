/*
 * Debounced click handler that forwards a logout click to Settings.onClickedLogout without passing
 * the view, so no cast or lookup can fail here.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsLogoutClickListener extends DebouncingOnClickListener {
    final Settings$$ViewInjector injector;
    final Settings settings;

    SettingsLogoutClickListener(Settings$$ViewInjector injector, Settings settings) {
        this.injector = injector;
        this.settings = settings;
    }

    @Override public void doClick(View view) {
        settings.onClickedLogout();
    }
}
