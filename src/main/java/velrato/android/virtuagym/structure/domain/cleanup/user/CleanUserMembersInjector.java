/*
 * Injects CleanUser: it delegates to the CleanTask injector for inherited fields, then sets the
 * user profile store from its provider, which CleanUser uses for its clear.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanUserMembersInjector implements MembersInjector<CleanUser> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<UserProfileStore> userRepositoryProvider;

  public CleanUserMembersInjector(MembersInjector<CleanTask> superInjector, Provider<UserProfileStore> userRepositoryProvider) {
    // Assertion checks, active only with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanUser instance) {
    // A null target throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is asked on each call.
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Static factory in constructor argument order.
   */
  public static MembersInjector<CleanUser> create(MembersInjector<CleanTask> superInjector, Provider<UserProfileStore> userRepositoryProvider) {
    return new CleanUserMembersInjector(superInjector, userRepositoryProvider);
  }
}
