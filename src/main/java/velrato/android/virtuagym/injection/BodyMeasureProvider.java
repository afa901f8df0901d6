/*
 * Supplies a BodyMeasure to code built from an ActivityComponentBuilder, passing on the common
 * AppComponent's value unchanged.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the BodyMeasure from getGradientEndColor(). The AppComponent reference is taken from
 * the builder at construction.
 */
class BodyMeasureProvider implements Factory<BodyMeasure> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  BodyMeasureProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public BodyMeasure get() {
    // Called afresh on each get(), and this provider keeps no copy of the result.
    BodyMeasure provided = applicationComponent.getGradientEndColor();
    // Rejects null with a NullPointerException, so a BodyMeasure consumer never sees null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
