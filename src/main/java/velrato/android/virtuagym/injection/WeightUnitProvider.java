/*
 * Supplies the current WeightUnit to FitnessComponent, where it is one of the two unit inputs to
 * the BodyMetricFormatter injector.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the WeightUnit from getWeightUnit(). The AppComponent is taken from the builder
 * once, at construction.
 */
class WeightUnitProvider implements Factory<WeightUnit> {
  private final AppComponent applicationComponent;

  final FitnessComponent component;

  final FitnessComponentBuilder module;

  WeightUnitProvider(FitnessComponent component, FitnessComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public WeightUnit get() {
    // Read on every get(), so whatever getWeightUnit() returns at call time is used.
    WeightUnit provided = applicationComponent.getWeightUnit();
    // Null is rejected with a NullPointerException rather than passed on to injected code.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
