/*
 * Hands the progress tracker graph a SubscriptionPlan by asking the AppComponent, captured from
 * the builder, on every get(). Nothing is cached, so each call goes back to the app component.
 */
package velrato.android.virtuagym.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;

class BodyCompositionDataProvider implements Factory<SubscriptionPlan> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  BodyCompositionDataProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SubscriptionPlan get() {
    SubscriptionPlan provided = applicationComponent.getSubscriptionPlan();
    // A null plan stops here with NullPointerException rather than reaching an injected member.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
