/*
 * Debounced click handler that casts the clicked view to CheckBox and passes it to
 * Settings.onClickedSoundMotivation. A view that is not a CheckBox makes castParam throw, and the
 * name arguments only label that error.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SettingsSoundMotivationClickListener extends DebouncingOnClickListener {
    final Settings$$ViewInjector injector;
    final Settings settings;
    final ButterKnife.Finder finder;

    SettingsSoundMotivationClickListener(Settings$$ViewInjector injector, Settings settings, ButterKnife.Finder finder) {
        this.injector = injector;
        this.settings = settings;
        this.finder = finder;
    }

    @Override public void doClick(View view) {
        settings.onClickedSoundMotivation(
            finder.<CheckBox>castParam(view, "doClick", 0, "onClickedSoundMotivation", 0));
    }
}
