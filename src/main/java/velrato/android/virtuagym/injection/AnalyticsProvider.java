package velrato.android.virtuagym.injection;

import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Hands out whatever getAnalytics() returns. The AppComponent is taken from the builder once, at
 * construction.
 */
class AnalyticsProvider implements b.a.a_2<com.c.a.b_2> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  AnalyticsProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public com.c.a.b_2 a() {
    com.c.a.b_2 provided = applicationComponent.getAnalytics();
    // Null is rejected on every call with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
