/*
 * Dagger factory for UserSyncTask. Each get call constructs a new task and runs the members
 * injector on it, so no instance is shared between calls.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates {@link UserSyncTask} instances with their members injected.
 */
public final class UserSyncTaskFactory implements Factory<UserSyncTask> {
  private final MembersInjector<UserSyncTask> membersInjector;

  public UserSyncTaskFactory(MembersInjector<UserSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSyncTask get() {
    return newInstance();
  }

  public UserSyncTask newInstance() {
    UserSyncTask instance = new UserSyncTask();
    // Injection must finish before the task is used, because run relies on fields the constructor
    // leaves null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSyncTask> create(MembersInjector<UserSyncTask> membersInjector) {
    return new UserSyncTaskFactory(membersInjector);
  }
}
