package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the SubscriptionPlan from the application component. a() returns the same value as
 * getUser().
 */
class UserProvider implements b.a.a_2 {
  private final AppComponent applicationComponent;

  final NeoHealthServiceComponent component;

  final ServiceComponentBuilder builder;

  UserProvider(NeoHealthServiceComponent component,  ServiceComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured at construction, so the application component must be set on the builder first.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Object a() {
    return getUser();
  }

  public SubscriptionPlan getUser() {
    SubscriptionPlan user = applicationComponent.getUserRepository();
    // A null value fails here at injection time instead of later.
    if (user == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return user;
  }
}
