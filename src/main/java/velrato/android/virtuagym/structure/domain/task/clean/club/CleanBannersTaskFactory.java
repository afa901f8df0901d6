/*
 * Hands out CleanBannersTask objects: get delegates to newInstance, which builds a task and runs
 * it through the held MembersInjector before returning it, and create wraps a given injector in a
 * new factory.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanBannersTaskFactory implements Factory<CleanBannersTask> {
  private final MembersInjector<CleanBannersTask> taskProvider;

  @Override
  public CleanBannersTask get() {
    return newInstance();
  }

  public CleanBannersTaskFactory(MembersInjector<CleanBannersTask> taskProvider) {
    // Only checked with JVM assertions enabled.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanBannersTask newInstance() {
    CleanBannersTask instance = new CleanBannersTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanBannersTask> create(MembersInjector<CleanBannersTask> taskProvider) {
    return new CleanBannersTaskFactory(taskProvider);
  }
}
