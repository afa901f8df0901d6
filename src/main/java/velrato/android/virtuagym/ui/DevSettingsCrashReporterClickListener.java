/*
 * Debounced click handler that passes the clicked view to DevSettings.enableCrashReporter as a
 * CheckBox.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class DevSettingsCrashReporterClickListener extends DebouncingOnClickListener {
    final DevSettings$$ViewInjector injector;
    final DevSettings settings;
    final ButterKnife.Finder finder;

    DevSettingsCrashReporterClickListener(DevSettings$$ViewInjector devSettings, DevSettings view, ButterKnife.Finder finder) {
        this.injector = devSettings;
        this.settings = view;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the view to CheckBox. The method names and indexes are used only in the
        // error it raises when the cast fails.
        settings.enableCrashReporter(
                finder.<CheckBox>castParam(view, "doClick", 0, "enableCrashReporter", 0));
    }
}
