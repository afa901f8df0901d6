/*
 * Click handler for the activity browser's equipment filter toggle. ButterKnife's debouncing base
 * drops repeated clicks in quick succession, then doClick toggles the pane.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleEquipmentFilterListener extends DebouncingOnClickListener {
  final ActivityBrowser$$ViewInjector injector;
  final ActivityBrowser browser;
  ToggleEquipmentFilterListener(ActivityBrowser$$ViewInjector injector, ActivityBrowser browser) {
    this.injector = injector;
    this.browser = browser;
  }

  @Override public void doClick(View view) {
    browser.toggleEquipmentFilterPane();
  }
}
