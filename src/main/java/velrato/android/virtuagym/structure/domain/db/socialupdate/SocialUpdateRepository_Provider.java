/*
 * Builds SocialUpdateRepository instances and runs the members injector on each one before
 * returning it.
 */
package velrato.android.virtuagym.structure.domain.db.socialupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateRepository_Provider implements Factory {
  private final MembersInjector<SocialUpdateRepository> socialUpdateRepositoryMembersInjector;

  public SocialUpdateRepository_Provider(
      MembersInjector<SocialUpdateRepository> socialUpdateRepositoryMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert socialUpdateRepositoryMembersInjector != null;
    this.socialUpdateRepositoryMembersInjector = socialUpdateRepositoryMembersInjector;
  }

  public SocialUpdateRepository get() {
    // There is no caching: every get() returns a new, freshly injected repository.
    SocialUpdateRepository instance = new SocialUpdateRepository();
    socialUpdateRepositoryMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<SocialUpdateRepository> create(
      MembersInjector<SocialUpdateRepository> socialUpdateRepositoryMembersInjector) {
    return new SocialUpdateRepository_Provider(socialUpdateRepositoryMembersInjector);
  }
}
