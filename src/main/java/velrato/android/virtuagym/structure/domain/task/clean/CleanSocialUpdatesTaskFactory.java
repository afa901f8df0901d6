/*
 * Produces CleanSocialUpdatesTask objects: get and newInstance both build a task with its
 * no-argument constructor and inject it through the held MembersInjector before returning it, and
 * create wraps a given injector.
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanSocialUpdatesTaskFactory implements Factory<CleanSocialUpdatesTask> {
  private final MembersInjector<CleanSocialUpdatesTask> taskProvider;

  @Override
  public CleanSocialUpdatesTask get() {
    return newInstance();
  }

  public CleanSocialUpdatesTaskFactory(MembersInjector<CleanSocialUpdatesTask> taskProvider) {
    // Enforced only when assertions are enabled; otherwise a null injector surfaces in
    // newInstance.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanSocialUpdatesTask newInstance() {
    CleanSocialUpdatesTask instance = new CleanSocialUpdatesTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanSocialUpdatesTask> create(
      MembersInjector<CleanSocialUpdatesTask> taskProvider) {
    return new CleanSocialUpdatesTaskFactory(taskProvider);
  }
}
