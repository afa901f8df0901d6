/*
 * Fills the injected fields of a SyncService: the IntentService base injector runs first, then
 * syncManager and syncEventBus are set from their providers. The fields are package-private, so
 * this injector must stay in the service's package. The static create method wraps the three
 * collaborators in a new injector.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import android.app.IntentService;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncCoordinator;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector<SyncService> {
    private final MembersInjector<IntentService> baseInjector;
    private final Provider<SyncCoordinator> syncManagerProvider;
    private final Provider<SyncEventBus> syncEventBusProvider;

    @java.lang.Override
    public void injectMembers(SyncService instance) {
        // A null instance is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        // Providers are read on every call, so each injected service gets whatever instance the
        // provider returns at that moment.
        instance.syncManager = syncManagerProvider.get();
        instance.syncEventBus = syncEventBusProvider.get();
    }

    public SyncServiceMembersInjector(MembersInjector<IntentService> baseInjector, Provider<SyncCoordinator> syncManagerProvider, Provider<SyncEventBus> syncEventBusProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert syncEventBusProvider != null;
        this.syncEventBusProvider = syncEventBusProvider;
    }

    public static MembersInjector<SyncService> create(MembersInjector<IntentService> baseInjector, Provider<SyncCoordinator> syncManagerProvider, Provider<SyncEventBus> syncEventBusProvider) {
        return new SyncServiceMembersInjector(baseInjector, syncManagerProvider, syncEventBusProvider);
    }
}
