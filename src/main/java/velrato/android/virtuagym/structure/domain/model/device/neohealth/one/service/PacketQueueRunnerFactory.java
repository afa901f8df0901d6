/*
 * Builds a new PacketQueueRunner on each provide() or get() call and fills its connection and
 * queue through the given MembersInjector; no instance is cached here.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PacketQueueRunnerFactory implements Factory {
    private final MembersInjector<PacketQueueRunner> membersInjector;

    public PacketQueueRunnerFactory(
            MembersInjector<PacketQueueRunner> membersInjector) {
        // Only checked when assertions are enabled; otherwise a null injector fails later in
        // provide().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public PacketQueueRunner provide() {
        PacketQueueRunner instance = new PacketQueueRunner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PacketQueueRunner> create(
            MembersInjector<PacketQueueRunner> membersInjector) {
        return new PacketQueueRunnerFactory(membersInjector);
    }

    @Override
    public Object get () {
        return this.provide();
    }
}
