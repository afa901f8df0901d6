/*
 * Forwards a click on the sync button to the fragment's sync handler; the ButterKnife debouncing
 * base class drops further clicks until the first has been processed.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SyncClickListener extends DebouncingOnClickListener {
  private final SettingsFragmentOne$$ViewInjector injector;
  private final SettingsFragmentOne fragment;

  SyncClickListener(SettingsFragmentOne$$ViewInjector injector, SettingsFragmentOne fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSyncButtonClicked();
  }
}
