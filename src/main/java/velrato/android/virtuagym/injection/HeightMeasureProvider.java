/*
 * Supplies a HeightMeasure through the common AppComponent to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the HeightMeasure from getGradientStartColor(). The AppComponent reference is fixed when
 * this provider is constructed.
 */
class HeightMeasureProvider implements Factory<HeightMeasure> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  HeightMeasureProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    // A later applicationComponent(...) call on the builder does not change which AppComponent
    // this provider asks.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public HeightMeasure get() {
    // Asked on each get(), and no result is kept between calls.
    HeightMeasure provided = applicationComponent.getGradientStartColor();
    // A null result becomes a NullPointerException here, so the failure shows at the get() call
    // itself.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
