/*
 * Dagger factory that builds a new SyncCoordinator on each get(). It uses the no-arg constructor
 * and then has the members injector fill the task fields before returning.
 */
package velrato.android.virtuagym.structure.domain.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncCoordinatorFactory implements Factory<SyncCoordinator> {
    private final MembersInjector<SyncCoordinator> provider;

    @Override
    public SyncCoordinator get() {
        return createCoordinator();
    }

    public SyncCoordinatorFactory(MembersInjector<SyncCoordinator> provider) {
        // assert checks the injector only when Java assertions are enabled; otherwise a null one
        // fails later in createCoordinator.
        assert provider != null;
        this.provider = provider;
    }

    public SyncCoordinator createCoordinator() {
        SyncCoordinator instance = new SyncCoordinator();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<SyncCoordinator> create(MembersInjector<SyncCoordinator> provider) {
        return new SyncCoordinatorFactory(provider);
    }
}
