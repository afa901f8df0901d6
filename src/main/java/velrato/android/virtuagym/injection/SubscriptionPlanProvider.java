package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the SubscriptionPlan from getUserRepository(). The AppComponent reference is fixed when
 * this provider is constructed.
 */
class SubscriptionPlanProvider implements b.a.a_2<SubscriptionPlan> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  SubscriptionPlanProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SubscriptionPlan a() {
    SubscriptionPlan provided = applicationComponent.getUserRepository();
    // Each call fetches again. A null result becomes a NullPointerException rather than a return
    // value.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
