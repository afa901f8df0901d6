/*
 * Supplies the current LengthUnit to FitnessComponent, which passes this provider, together with
 * WeightUnitProvider, into the BodyMetricFormatter injector.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the LengthUnit from getLengthUnit(). The AppComponent reference is copied from the
 * builder when the provider is constructed.
 */
class LengthUnitProvider implements Factory<LengthUnit> {
  private final AppComponent applicationComponent;

  final FitnessComponent component;

  final FitnessComponentBuilder module;

  LengthUnitProvider(FitnessComponent component, FitnessComponentBuilder module) {
    this.component = component;
    this.module = module;
    // FitnessComponent creates this inside its constructor and passes itself. Only the builder's
    // AppComponent is read here, so the half-built component is not touched.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public LengthUnit get() {
    // Read on every get(), so whatever getLengthUnit() returns at call time is used.
    LengthUnit provided = applicationComponent.getLengthUnit();
    // Null becomes a NullPointerException at the get() call instead of being passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
