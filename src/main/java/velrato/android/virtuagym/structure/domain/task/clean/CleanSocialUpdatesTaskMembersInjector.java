/*
 * Fills a CleanSocialUpdatesTask: superclass members go through the CleanTask injector, then the
 * socialUpdates field comes from the SocialUpdateRepository provider. The task's call dereferences
 * that field, so injection must come before subscription.
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository;

public final class CleanSocialUpdatesTaskMembersInjector
    implements MembersInjector<CleanSocialUpdatesTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<SocialUpdateRepository> socialUpdatesProvider;

  public CleanSocialUpdatesTaskMembersInjector(
      MembersInjector<CleanTask> superInjector,
      Provider<SocialUpdateRepository> socialUpdatesProvider) {
    // Both asserts are skipped unless assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert socialUpdatesProvider != null;
    this.socialUpdatesProvider = socialUpdatesProvider;
  }

  @Override
  public void injectMembers(CleanSocialUpdatesTask instance) {
    // Null is rejected explicitly, so neither the injector nor the provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, following the class hierarchy.
    superInjector.injectMembers(instance);
    instance.socialUpdates = socialUpdatesProvider.get();
  }

  public static MembersInjector<CleanSocialUpdatesTask> create(
      MembersInjector<CleanTask> superInjector,
      Provider<SocialUpdateRepository> socialUpdatesProvider) {
    return new CleanSocialUpdatesTaskMembersInjector(superInjector, socialUpdatesProvider);
  }
}
