/*
 * Creates CleanClubPlanDefinitionsTask objects: get delegates to newInstance, which uses the
 * no-argument constructor and then the held MembersInjector, so each returned task has been
 * injected. create is the static entry point that wraps an injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanClubPlanDefinitionsTaskFactory implements Factory<CleanClubPlanDefinitionsTask> {
  private final MembersInjector<CleanClubPlanDefinitionsTask> taskProvider;

  @Override
  public CleanClubPlanDefinitionsTask get() {
    return newInstance();
  }

  public CleanClubPlanDefinitionsTaskFactory(MembersInjector<CleanClubPlanDefinitionsTask> taskProvider) {
    // Active only when assertions are enabled in the JVM.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanClubPlanDefinitionsTask newInstance() {
    CleanClubPlanDefinitionsTask instance = new CleanClubPlanDefinitionsTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanClubPlanDefinitionsTask> create(
      MembersInjector<CleanClubPlanDefinitionsTask> taskProvider) {
    return new CleanClubPlanDefinitionsTaskFactory(taskProvider);
  }
}
