/*
 * Supplies the WeightUnit for the progress tracker graph, where only the body metric formatter
 * injector consumes it. Each get() calls the AppComponent's getWeightUnit() again.
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.component.AppComponent;

class BodyMetricDefinitionProvider implements Factory<WeightUnit> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  BodyMetricDefinitionProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Read from the builder once, here, so build() must already have checked that it is set.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public WeightUnit get() {
    WeightUnit provided = applicationComponent.getWeightUnit();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
