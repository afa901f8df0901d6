/*
 * Injects a CleanClubsTask: the CleanTask injector runs first, then clubs is set from the
 * ClubDataSource provider. CleanClubsTask.call dereferences clubs, so injection has to come before
 * subscription.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;

public final class CleanClubsTaskMembersInjector implements MembersInjector<CleanClubsTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<ClubDataSource> clubDataSourceProvider;

  public CleanClubsTaskMembersInjector(
      MembersInjector<CleanTask> superInjector, Provider<ClubDataSource> clubDataSourceProvider) {
    // These asserts do nothing unless assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert clubDataSourceProvider != null;
    this.clubDataSourceProvider = clubDataSourceProvider;
  }

  @Override
  public void injectMembers(CleanClubsTask instance) {
    // Null is rejected before either the injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is queried on each injection; whether instances are shared depends on the
    // binding.
    instance.clubs = clubDataSourceProvider.get();
  }

  public static MembersInjector<CleanClubsTask> create(
      MembersInjector<CleanTask> superInjector, Provider<ClubDataSource> clubDataSourceProvider) {
    return new CleanClubsTaskMembersInjector(superInjector, clubDataSourceProvider);
  }
}
