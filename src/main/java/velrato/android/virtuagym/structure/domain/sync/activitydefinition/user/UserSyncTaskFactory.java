package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

/**
 * Creates {@link UserSyncTask} instances with their members injected.
 */
public final class UserSyncTaskFactory implements b.a.a_2<UserSyncTask> {
  private final b.a_2<UserSyncTask> membersInjector;

  public UserSyncTaskFactory(b.a_2<UserSyncTask> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSyncTask a() {
    return newInstance();
  }

  /**
   * Builds a new task per call and injects it before returning it.
   */
  public UserSyncTask newInstance() {
    UserSyncTask instance = new UserSyncTask();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<UserSyncTask> create(b.a_2<UserSyncTask> membersInjector) {
    return new UserSyncTaskFactory(membersInjector);
  }
}
