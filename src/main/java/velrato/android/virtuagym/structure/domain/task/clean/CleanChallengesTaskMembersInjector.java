/*
 * Injects a CleanChallengesTask by running the CleanTask-level injector first and then assigning
 * the challenges field from the ChallengeCounter provider; the constructor and the static create
 * build the same object.
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounter;

public final class CleanChallengesTaskMembersInjector implements MembersInjector<CleanChallengesTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<ChallengeCounter> repositoryProvider;

  public CleanChallengesTaskMembersInjector(
      MembersInjector<CleanTask> superInjector, Provider<ChallengeCounter> repositoryProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(CleanChallengesTask instance) {
    // Rejects null up front, before either injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Provider.get runs on every injection; whether the ChallengeCounter is shared depends on the
    // binding.
    instance.challenges = repositoryProvider.get();
  }

  public static MembersInjector<CleanChallengesTask> create(
      MembersInjector<CleanTask> superInjector, Provider<ChallengeCounter> repositoryProvider) {
    return new CleanChallengesTaskMembersInjector(superInjector, repositoryProvider);
  }
}
