/*
 * Supplies the SubscriptionPlan by delegating to the AppComponent captured from the builder at
 * construction, so builder.initialize must run before this provider is created. getUser throws
 * NullPointerException when the component returns null.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the SubscriptionPlan from the application component. get() returns the same value as
 * getUser().
 */
class UserProvider implements Factory {
  private final AppComponent applicationComponent;

  final VirtuagymComponent component;

  final ServiceComponentBuilder builder;

  UserProvider(VirtuagymComponent component,  ServiceComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so later changes on the builder are not seen.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getUser();
  }

  public SubscriptionPlan getUser() {
    SubscriptionPlan user = applicationComponent.getSubscriptionPlan();
    if (user == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return user;
  }
}
