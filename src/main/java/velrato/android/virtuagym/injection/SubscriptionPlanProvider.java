/*
 * Supplies the SubscriptionPlan held by the common AppComponent to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the SubscriptionPlan from getSubscriptionPlan(). The AppComponent reference is fixed when
 * this provider is constructed.
 */
class SubscriptionPlanProvider implements Factory<SubscriptionPlan> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  SubscriptionPlanProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SubscriptionPlan get() {
    // Nothing is cached, so two get() calls can return different plans if the AppComponent's
    // answer changes between them.
    SubscriptionPlan provided = applicationComponent.getSubscriptionPlan();
    // Null becomes a NullPointerException here rather than reaching injected code.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
