package velrato.android.common.structure.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

/**
 * Dagger factory: each get() builds a new UserProfile2 with the plan the provider returns at that
 * moment.
 */
public final class UserProfileProvider implements Factory<UserProfile2> {
  private final Provider<SubscriptionPlan> accountTypeProvider;

  public UserProfileProvider(Provider<SubscriptionPlan> accountTypeProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails later in get().
    assert accountTypeProvider != null;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override public UserProfile2 get() {  
    return new UserProfile2(accountTypeProvider.get());
  }

  public static Factory<UserProfile2> create(Provider<SubscriptionPlan> accountTypeProvider) {  
    return new UserProfileProvider(accountTypeProvider);
  }
}
