/*
 * Fills the package-private dependency fields of a UserSyncTask from Dagger providers, after the
 * SyncTask injector has set the superclass members. The providers are kept and queried on every
 * injectMembers call, so each injection asks every provider for an instance again. The static
 * create method builds an injector from the same five arguments as the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.api.user.service.UserInteractor;
import velrato.android.common.structure.domain.userprofile.UserProfileLoader;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the dependencies of {@link UserSyncTask}.
 */
public final class UserSyncTaskMembersInjector implements MembersInjector<UserSyncTask> {
  private final MembersInjector<SyncTask> superMembersInjector;

  private final Provider<UserInteractor> userApiProvider;

  private final Provider<UserProfileLoader> userRepositoryProvider;

  private final Provider<UserProfileStore> userLocalStorageProvider;

  private final Provider<CleanupTasks> syncManagerProvider;

  public UserSyncTaskMembersInjector(MembersInjector<SyncTask> superMembersInjector,
      Provider<UserInteractor> userApiProvider,
      Provider<UserProfileLoader> userRepositoryProvider,
      Provider<UserProfileStore> userLocalStorageProvider,
      Provider<CleanupTasks> syncManagerProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider is
    // accepted here and only throws when get is called on it during injection.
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
  public void injectMembers(UserSyncTask instance) {
    // A null target is rejected up front with an explicit message instead of failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the SyncTask part of the instance is filled before
    // the subclass fields.
    superMembersInjector.injectMembers(instance);
    // Whether each get returns a shared instance or a new one depends on that provider's binding.
    instance.userApi = userApiProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.userLocalStorage = userLocalStorageProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  public static MembersInjector<UserSyncTask> create(MembersInjector<SyncTask> superMembersInjector,
      Provider<UserInteractor> userApiProvider,
      Provider<UserProfileLoader> userRepositoryProvider,
      Provider<UserProfileStore> userLocalStorageProvider,
      Provider<CleanupTasks> syncManagerProvider) {
    return new UserSyncTaskMembersInjector(superMembersInjector, userApiProvider, userRepositoryProvider, userLocalStorageProvider, syncManagerProvider);
  }
}
