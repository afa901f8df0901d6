/*
 * Forwards a tap on the birthday row to the settings fragment, which hands it to its presenter.
 * The debouncing base class filters out rapid repeat taps, so the handler runs once per burst.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
  private final SettingsFragmentOnyx$$ViewInjector viewInjector;
  private final SettingsFragmentOnyx fragment;

  BirthdayClickListener(SettingsFragmentOnyx$$ViewInjector viewInjector, SettingsFragmentOnyx fragment) {
    this.viewInjector = viewInjector;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onDeviceSettingsBirthDayClicked(
    );
  }
}
