/*
 * Sets the @Inject fields of an UpdatedActivitySyncTask from three providers. Its argument order
 * is reader, API, then repository, unlike the unsynced-task injector, which takes the API first.
 * Mixing the two orders fails to compile only because the provider types differ.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;

/**
 * A {@link MembersInjector} implementation for {@link UpdatedActivitySyncTask}.
 *
 */
public final class UpdatedActivitySyncTaskMembersInjector
        implements MembersInjector<UpdatedActivitySyncTask> {
    private final Provider<ActivityInstanceReader> activityStoreProvider;
    private final Provider<ActivityRepository> activityApiProvider;
    /**
     * Supplies the cache that UpdatedActivityResponseMapper uses to mark activities clean.
     */
    private final Provider<ActivityInstanceRepository> cacheProvider;

    public UpdatedActivitySyncTaskMembersInjector(
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        // Null checks that run only when assertions are enabled; a null provider otherwise fails
        // in injectMembers.
        assert activityStoreProvider != null;
        this.activityStoreProvider = activityStoreProvider;
        assert activityApiProvider != null;
        this.activityApiProvider = activityApiProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(UpdatedActivitySyncTask instance) {
        // A null target is refused with a clear message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // One get() per field on each injection; sharing between tasks depends on the providers.
        instance.activityStore = activityStoreProvider.get();
        instance.activityApi = activityApiProvider.get();
        instance.cache = cacheProvider.get();
    }

    public static MembersInjector<UpdatedActivitySyncTask> create(
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        // Forwards the arguments in the constructor's reader, API, repository order.
        return new UpdatedActivitySyncTaskMembersInjector(
                activityStoreProvider,
                activityApiProvider,
                cacheProvider);
    }
}
