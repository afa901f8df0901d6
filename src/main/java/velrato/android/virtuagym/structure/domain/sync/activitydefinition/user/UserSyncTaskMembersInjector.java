package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.api.user.service.UserInteractor;
import velrato.android.common.structure.domain.userprofile.UserProfileLoader;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;

/**
 * Injects the dependencies of {@link UserSyncTask}.
 */
public final class UserSyncTaskMembersInjector implements b.a_2<UserSyncTask> {
  private final b.a_2<SyncTask> superMembersInjector;

  private final c.a.a_2<UserInteractor> userApiProvider;

  private final c.a.a_2<UserProfileLoader> userRepositoryProvider;

  private final c.a.a_2<UserProfileStore> userLocalStorageProvider;

  private final c.a.a_2<CleanupTasks> syncManagerProvider;

  public UserSyncTaskMembersInjector(b.a_2<SyncTask> superMembersInjector,
      c.a.a_2<UserInteractor> userApiProvider,
      c.a.a_2<UserProfileLoader> userRepositoryProvider,
      c.a.a_2<UserProfileStore> userLocalStorageProvider,
      c.a.a_2<CleanupTasks> syncManagerProvider) {
    // These asserts check only when assertions are enabled; otherwise null providers are stored as
    // given.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userLocalStorageProvider != null;
    this.userLocalStorageProvider = userLocalStorageProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void a(UserSyncTask instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SyncTask fields are injected first, then this class's own four.
    superMembersInjector.a(instance);
    // Each provider is asked once per injection, so each task holds whatever its provider returned
    // at that moment.
    instance.userApi = userApiProvider.a();
    instance.userRepository = userRepositoryProvider.a();
    instance.userLocalStorage = userLocalStorageProvider.a();
    instance.syncManager = syncManagerProvider.a();
  }

  public static b.a_2<UserSyncTask> create(b.a_2<SyncTask> superMembersInjector,
      c.a.a_2<UserInteractor> userApiProvider,
      c.a.a_2<UserProfileLoader> userRepositoryProvider,
      c.a.a_2<UserProfileStore> userLocalStorageProvider,
      c.a.a_2<CleanupTasks> syncManagerProvider) {
    return new UserSyncTaskMembersInjector(superMembersInjector, userApiProvider, userRepositoryProvider, userLocalStorageProvider, syncManagerProvider);
  }
}
