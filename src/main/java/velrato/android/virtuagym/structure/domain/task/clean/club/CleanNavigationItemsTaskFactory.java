/*
 * Produces CleanNavigationItemsTask objects: get and newInstance both build a task with its
 * no-argument constructor and inject it through the held MembersInjector before returning it, and
 * create wraps a given injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanNavigationItemsTaskFactory implements Factory<CleanNavigationItemsTask> {
  private final MembersInjector<CleanNavigationItemsTask> taskProvider;

  @Override
  public CleanNavigationItemsTask get() {
    return newInstance();
  }

  public CleanNavigationItemsTaskFactory(MembersInjector<CleanNavigationItemsTask> taskProvider) {
    // Enforced only when assertions are enabled; otherwise a null injector surfaces in
    // newInstance.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanNavigationItemsTask newInstance() {
    CleanNavigationItemsTask instance = new CleanNavigationItemsTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanNavigationItemsTask> create(
      MembersInjector<CleanNavigationItemsTask> taskProvider) {
    return new CleanNavigationItemsTaskFactory(taskProvider);
  }
}
