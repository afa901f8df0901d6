/*
 * Writes a ProfileSettings into the userProfile field of an existing HasWorkoutsChecker for
 * Dagger. The injector keeps the Provider rather than a value and calls get on every
 * injectMembers, so each checker receives whatever the provider yields at that moment.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.ProfileSettings;

/**
 * Sets only userProfile. hasWorkouts() fails if called before this ran.
 */
public final class HasWorkoutsCheckerMembersInjector implements MembersInjector<HasWorkoutsChecker> {
  private final Provider<ProfileSettings> userProfileProvider;

  public HasWorkoutsCheckerMembersInjector(Provider<ProfileSettings> userProfileProvider) {
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(HasWorkoutsChecker instance) {
    // A null target fails at once with NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfile = userProfileProvider.get();
  }

  public static MembersInjector<HasWorkoutsChecker> create(Provider<ProfileSettings> userProfileProvider) {
      return new HasWorkoutsCheckerMembersInjector(userProfileProvider);
  }
}
