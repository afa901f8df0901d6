/*
 * Creates CleanClubActivityDefinitionsTask objects for the dependency graph: get delegates to
 * newInstance, which calls the no-argument constructor and then the held MembersInjector, so no
 * task is returned without injection. create is the static entry point that wraps a given
 * injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanClubActivityDefinitionsTaskFactory implements Factory<CleanClubActivityDefinitionsTask> {
  private final MembersInjector<CleanClubActivityDefinitionsTask> taskProvider;

  @Override
  public CleanClubActivityDefinitionsTask get() {
    return newInstance();
  }

  public CleanClubActivityDefinitionsTaskFactory(MembersInjector<CleanClubActivityDefinitionsTask> taskProvider) {
    // Only enforced when assertions are enabled.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanClubActivityDefinitionsTask newInstance() {
    CleanClubActivityDefinitionsTask instance = new CleanClubActivityDefinitionsTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanClubActivityDefinitionsTask> create(
      MembersInjector<CleanClubActivityDefinitionsTask> taskProvider) {
    return new CleanClubActivityDefinitionsTaskFactory(taskProvider);
  }
}
