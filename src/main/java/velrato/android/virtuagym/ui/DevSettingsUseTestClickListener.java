/*
 * Debounced click handler that passes the clicked view to DevSettings.onClickedUseTest as a
 * CheckBox.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class DevSettingsUseTestClickListener extends DebouncingOnClickListener {
    final ButterKnife.Finder finder;
    final DevSettings settings;
    final DevSettings$$ViewInjector injector;

    DevSettingsUseTestClickListener(DevSettings$$ViewInjector devSettings, DevSettings view, ButterKnife.Finder finder) {
        this.injector = devSettings;
        this.settings = view;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the view to CheckBox. The method names and indexes feed only the error
        // raised when the cast fails.
        settings.onClickedUseTest(
                finder.<CheckBox>castParam(view, "doClick", 0, "onClickedUseTest", 0));
    }
}
