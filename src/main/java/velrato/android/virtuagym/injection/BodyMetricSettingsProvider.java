/*
 * Supplies the BodyMeasure used by the progress counts presenter injector. It takes the value from
 * the AppComponent's getGradientEndColor() on each get() and caches nothing.
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

class BodyMetricSettingsProvider implements Factory<BodyMeasure> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  BodyMetricSettingsProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public BodyMeasure get() {
    BodyMeasure provided = applicationComponent.getGradientEndColor();
    // A null result throws NullPointerException here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
