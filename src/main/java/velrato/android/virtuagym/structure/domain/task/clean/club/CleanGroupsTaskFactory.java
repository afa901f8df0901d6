/*
 * Supplies CleanGroupsTask objects: get delegates to newInstance, which builds a task and passes
 * it through the held MembersInjector before returning it, and create wraps a given injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanGroupsTaskFactory implements Factory<CleanGroupsTask> {
  private final MembersInjector<CleanGroupsTask> taskProvider;

  @Override
  public CleanGroupsTask get() {
    return newInstance();
  }

  public CleanGroupsTaskFactory(MembersInjector<CleanGroupsTask> taskProvider) {
    // Checked only when JVM assertions are enabled.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanGroupsTask newInstance() {
    CleanGroupsTask instance = new CleanGroupsTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanGroupsTask> create(MembersInjector<CleanGroupsTask> taskProvider) {
    return new CleanGroupsTaskFactory(taskProvider);
  }
}
