/*
 * Supplies a WeightMeasure from the common AppComponent to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the WeightMeasure from getAccentColor(). The AppComponent is copied from the builder
 * once, in the constructor.
 */
class WeightMeasureProvider implements Factory<WeightMeasure> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  WeightMeasureProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public WeightMeasure get() {
    // Asked on each get() and never stored, so callers receive the current value.
    WeightMeasure provided = applicationComponent.getAccentColor();
    // A null result becomes a NullPointerException at this call, so the failure points to the
    // provider rather than to a later use.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
