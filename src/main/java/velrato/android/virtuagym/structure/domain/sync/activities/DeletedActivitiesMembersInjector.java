/*
 * Sets the three @Inject fields of a DeletedActivitiesOnSubscribe: activityApi from the API
 * provider, activityDeleteRepository from the reader provider, and activityRepository from the
 * repository provider. Unlike the ActivitySyncTask injector, it has no base-class injector to run
 * first.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;

/**
 * A {@link MembersInjector} implementation for {@link DeletedActivitiesOnSubscribe}.
 *
 */
public final class DeletedActivitiesMembersInjector
        implements MembersInjector<DeletedActivitiesOnSubscribe> {
    private final Provider<ActivityRepository> activityApiProvider;
    private final Provider<ActivityInstanceReader> activityStoreProvider;
    /**
     * Feeds activityRepository, while activityStoreProvider feeds the field named
     * activityDeleteRepository; the target field names do not match the provider names.
     */
    private final Provider<ActivityInstanceRepository> cacheProvider;

    /**
     * This class injects DeletedActivitiesOnSubscribe, which ActivitySyncTask
     * holds in its deletedTask field. Argument order is API, reader, then repository.
     */
    public DeletedActivitiesMembersInjector(
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails with a
        // NullPointerException on the first injectMembers call.
        assert activityApiProvider != null;
        this.activityApiProvider = activityApiProvider;
        assert activityStoreProvider != null;
        this.activityStoreProvider = activityStoreProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(DeletedActivitiesOnSubscribe instance) {
        // A null target is refused up front with an explicit message, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.activityApi = activityApiProvider.get();
        instance.activityDeleteRepository = activityStoreProvider.get();
        instance.activityRepository = cacheProvider.get();
    }

    /**
     * Static factory that forwards its three arguments unchanged, in the same order.
     */
    public static MembersInjector<DeletedActivitiesOnSubscribe> create(
            Provider<ActivityRepository> activityApiProvider,
            Provider<ActivityInstanceReader> activityStoreProvider,
            Provider<ActivityInstanceRepository> cacheProvider) {
        return new DeletedActivitiesMembersInjector(
                activityApiProvider,
                activityStoreProvider,
                cacheProvider);
    }
}
