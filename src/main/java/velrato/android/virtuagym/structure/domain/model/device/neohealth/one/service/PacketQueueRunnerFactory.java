package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

/**
 * Creates a runner with the no-argument constructor, then injects its connection and queue. A new
 * instance is returned on every call.
 */
public final class PacketQueueRunnerFactory implements b.a.a_2 {
    private final b.a_2<PacketQueueRunner> membersInjector;

    public PacketQueueRunnerFactory(
            b.a_2<PacketQueueRunner> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public PacketQueueRunner provide() {
        PacketQueueRunner instance = new PacketQueueRunner();
        this.membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<PacketQueueRunner> create(
            b.a_2<PacketQueueRunner> membersInjector) {
        return new PacketQueueRunnerFactory(membersInjector);
    }

    @Override
    public Object a () {
        return this.provide();
    }
}
