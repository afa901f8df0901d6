package velrato.android.common.structure.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

/**
 * Dagger factory: each get() builds a new ProfileSettings with the plan the provider returns at that
 * moment.
 */
public final class UserProfileProvider implements Factory<ProfileSettings> {
  private final Provider<SubscriptionPlan> accountTypeProvider;

  public UserProfileProvider(Provider<SubscriptionPlan> accountTypeProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails later in get().
    assert accountTypeProvider != null;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override public ProfileSettings get() {  
    return new ProfileSettings(accountTypeProvider.get());
  }

  public static Factory<ProfileSettings> create(Provider<SubscriptionPlan> accountTypeProvider) {  
    return new UserProfileProvider(accountTypeProvider);
  }
}
