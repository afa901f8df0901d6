/*
 * Enum-singleton Dagger factory. get() still builds a new SyncEventBus each call, but all buses
 * share one static subject.
 */
package velrato.android.virtuagym.structure.domain.sync;

import dagger.internal.Factory;

public enum SyncEventBusFactory implements Factory<SyncEventBus> {
    INSTANCE;

    @Override
    public SyncEventBus get() {
        return createEventBus();
    }

    public SyncEventBus createEventBus() {
        return new SyncEventBus();
    }

    public static Factory<SyncEventBus> provide() {
        return INSTANCE;
    }
}
