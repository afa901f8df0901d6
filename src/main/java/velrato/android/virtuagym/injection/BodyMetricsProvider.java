/*
 * Supplies HeightMeasure to the body composition presenter factory and the progress counts
 * injector. It takes the value from the AppComponent's getGradientStartColor(), called again on
 * every get().
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;

class BodyMetricsProvider implements Factory<HeightMeasure> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  BodyMetricsProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public HeightMeasure get() {
    HeightMeasure provided = applicationComponent.getGradientStartColor();
    // Null results fail at once with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
