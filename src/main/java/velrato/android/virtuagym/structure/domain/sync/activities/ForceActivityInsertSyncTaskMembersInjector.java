/*
 * Injects a ForceActivityInsertSyncTask in two steps: first the SyncTask base-class injector, then
 * insertSource from its provider. A task used before this step still has a null insertSource.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

/**
 * A {@link MembersInjector} implementation for {@link ForceActivityInsertSyncTask}.
 *
 */
public final class ForceActivityInsertSyncTaskMembersInjector
        implements MembersInjector<ForceActivityInsertSyncTask> {
    private final MembersInjector<SyncTask> syncTaskMembersInjector;
    private final Provider<ActivityForceInsertOnSubscribe> insertSourceProvider;

    public ForceActivityInsertSyncTaskMembersInjector(
            MembersInjector<SyncTask> syncTaskMembersInjector,
            Provider<ActivityForceInsertOnSubscribe> insertSourceProvider) {
        assert syncTaskMembersInjector != null;
        this.syncTaskMembersInjector = syncTaskMembersInjector;
        assert insertSourceProvider != null;
        this.insertSourceProvider = insertSourceProvider;
    }

    @Override
    public void injectMembers(ForceActivityInsertSyncTask instance) {
        // Refusing null here gives a clear message instead of a failure inside the base-class
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base class first, so any SyncTask state is in place before the subclass field is set.
        syncTaskMembersInjector.injectMembers(instance);
        instance.insertSource = insertSourceProvider.get();
    }

    public static MembersInjector<ForceActivityInsertSyncTask> create(
            MembersInjector<SyncTask> syncTaskMembersInjector,
            Provider<ActivityForceInsertOnSubscribe> insertSourceProvider) {
        // Forwards both arguments unchanged to the constructor.
        return new ForceActivityInsertSyncTaskMembersInjector(
                syncTaskMembersInjector,
                insertSourceProvider);
    }
}
