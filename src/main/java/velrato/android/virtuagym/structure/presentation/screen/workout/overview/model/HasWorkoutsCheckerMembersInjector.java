package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

/**
 * Sets only settings. hasWorkouts() fails if called before this ran.
 */
public final class HasWorkoutsCheckerMembersInjector implements MembersInjector<HasWorkoutsChecker> {
  private final Provider<UserProfile2> settingsProvider;

  public HasWorkoutsCheckerMembersInjector(Provider<UserProfile2> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(HasWorkoutsChecker instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<HasWorkoutsChecker> create(Provider<UserProfile2> settingsProvider) {
      return new HasWorkoutsCheckerMembersInjector(settingsProvider);
  }
}
