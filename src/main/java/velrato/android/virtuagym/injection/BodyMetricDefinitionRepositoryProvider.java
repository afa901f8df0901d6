/*
 * Supplies the LengthUnit for the progress tracker graph by calling getLengthUnit() on the
 * AppComponent at each get(). The body metric formatter injector is its only consumer.
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;

class BodyMetricDefinitionRepositoryProvider implements Factory<LengthUnit> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  BodyMetricDefinitionRepositoryProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public LengthUnit get() {
    LengthUnit provided = applicationComponent.getLengthUnit();
    // Null is rejected with NullPointerException, so consumers never receive a missing unit.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
