/*
 * Supplies the current WeightUnit through the common AppComponent to code built from an
 * ActivityComponentBuilder. WeightUnitProvider does the same for FitnessComponent.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the WeightUnit from getWeightUnit() for FragmentComponent. The AppComponent is
 * copied from the builder once.
 */
class FragmentWeightUnitProvider implements Factory<WeightUnit> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  FragmentWeightUnitProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public WeightUnit get() {
    // Asked on every get(), so whatever getWeightUnit() returns at that moment is handed out;
    // nothing is cached here.
    WeightUnit provided = applicationComponent.getWeightUnit();
    // Null is rejected with a NullPointerException instead of reaching injected code.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
