/*
 * Supplies the otto event Bus to code built from an ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;
import com.squareup.otto.Bus;
import dagger.internal.Factory;

/**
 * Hands out whatever getEventBus() returns. The AppComponent is taken from the builder once, at
 * construction.
 */
class AnalyticsProvider implements Factory<Bus> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  AnalyticsProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Reads the builder's package-private field, so a later applicationComponent(...) call on the
    // same builder does not reach this provider.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public Bus get() {
    Bus provided = applicationComponent.getEventBus();
    // Null becomes a NullPointerException on the spot, so a missing bus fails at the get() call
    // rather than at its first later use.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
