/*
 * Supplies CleanChallengesTask objects: get delegates to newInstance, which builds a task and
 * passes it through the held MembersInjector before returning it, and create wraps a given
 * injector in a new factory.
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanChallengesTaskFactory implements Factory<CleanChallengesTask> {
  private final MembersInjector<CleanChallengesTask> taskProvider;

  @Override
  public CleanChallengesTask get() {
    return newInstance();
  }

  public CleanChallengesTaskFactory(MembersInjector<CleanChallengesTask> taskProvider) {
    // Effective only when the JVM runs with assertions enabled.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public CleanChallengesTask newInstance() {
    CleanChallengesTask instance = new CleanChallengesTask();
    taskProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanChallengesTask> create(MembersInjector<CleanChallengesTask> taskProvider) {
    return new CleanChallengesTaskFactory(taskProvider);
  }
}
