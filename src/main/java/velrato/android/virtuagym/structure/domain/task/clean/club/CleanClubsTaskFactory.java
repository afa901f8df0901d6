/*
 * Supplies CleanClubsTask objects: get delegates to newInstance, which builds a task and injects
 * it through the held MembersInjector before returning it, and create wraps a given injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanClubsTaskFactory implements Factory<CleanClubsTask> {
  private final MembersInjector<CleanClubsTask> taskProvider;

  @Override
  public CleanClubsTask get() {
    return newInstance();
  }

  public CleanClubsTaskFactory(MembersInjector<CleanClubsTask> taskProvider) {
    // Checked only with assertions enabled; otherwise a null injector fails in newInstance.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanClubsTask newInstance() {
    CleanClubsTask instance = new CleanClubsTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanClubsTask> create(MembersInjector<CleanClubsTask> taskProvider) {
    return new CleanClubsTaskFactory(taskProvider);
  }
}
