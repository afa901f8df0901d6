/*
 * Supplies the current LengthUnit through the common AppComponent to code built from an
 * ActivityComponentBuilder. LengthUnitProvider does the same for FitnessComponent.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the LengthUnit from getLengthUnit() for FragmentComponent. The AppComponent
 * reference is fixed at construction.
 */
class FragmentLengthUnitProvider implements Factory<LengthUnit> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  FragmentLengthUnitProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public LengthUnit get() {
    // Asked on every get(), so whatever getLengthUnit() returns at that moment is handed out;
    // nothing is cached here.
    LengthUnit provided = applicationComponent.getLengthUnit();
    // Null is rejected with a NullPointerException instead of reaching injected code.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
