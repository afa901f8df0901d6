/*
 * Debounced click handler that hands the clicked view unchanged to Settings.showEditDialog, the
 * same call made by the edit-dialog and preference-edit listeners.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsProfileEditClickListener extends DebouncingOnClickListener {
    final Settings$$ViewInjector injector;
    final Settings settings;

    SettingsProfileEditClickListener(Settings$$ViewInjector injector, Settings settings) {
        this.injector = injector;
        this.settings = settings;
    }

    @Override public void doClick(View view) {
        settings.showEditDialog(view);
    }
}
