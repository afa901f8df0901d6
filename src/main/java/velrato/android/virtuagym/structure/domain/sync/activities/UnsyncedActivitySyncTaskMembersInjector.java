/*
 * Sets the three @Inject fields of an UnsyncedActivitySyncTask from their providers: the API
 * repository, the local reader and the instance repository. The task has no injected base class,
 * so there is no parent injector. A task that skipped this step keeps null fields, and its call()
 * throws NullPointerException at the first store read.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;

/**
 * A {@link MembersInjector} implementation for {@link UnsyncedActivitySyncTask}.
 *
 */
public final class UnsyncedActivitySyncTaskMembersInjector
        implements MembersInjector<UnsyncedActivitySyncTask> {
    private final Provider<ActivityRepository> activityApiProvider;
    private final Provider<ActivityInstanceReader> activityStoreProvider;
    /**
     * Supplies the cache field that ActivityInsertResponseMapper writes remote ids through.
     */
    private final Provider<ActivityInstanceRepository> cacheProvider;

    public UnsyncedActivitySyncTaskMembersInjector(
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        // These null checks hold only when assertions are enabled.
        assert activityApiProvider != null;
        this.activityApiProvider = activityApiProvider;
        assert activityStoreProvider != null;
        this.activityStoreProvider = activityStoreProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(UnsyncedActivitySyncTask instance) {
        // A null target is refused with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get() runs on each injection; whether tasks share these objects is up to the providers.
        instance.activityApi = activityApiProvider.get();
        instance.activityStore = activityStoreProvider.get();
        instance.cache = cacheProvider.get();
    }

    public static MembersInjector<UnsyncedActivitySyncTask> create(
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        // Passes the arguments through in the same order.
        return new UnsyncedActivitySyncTaskMembersInjector(
                activityApiProvider,
                activityStoreProvider,
                cacheProvider);
    }
}
