package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

/**
 * Sets the runner's connection and queue after construction. The asserts take effect only when
 * assertions are enabled.
 */
public final class PacketQueueRunnerMembersInjector implements b.a_2<PacketQueueRunner> {
    private final c.a.a_2<GattManager> connectionProvider;
    private final c.a.a_2<PacketSubject> queueProvider;

    public PacketQueueRunnerMembersInjector(c.a.a_2<GattManager> connectionProvider, c.a.a_2<PacketSubject> queueProvider) {
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert queueProvider != null;
        this.queueProvider = queueProvider;
    }

    @Override
    public void a(PacketQueueRunner instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.connection = connectionProvider.a();
        instance.queue = queueProvider.a();
    }

    public static b.a_2<PacketQueueRunner> create(c.a.a_2<GattManager> connectionProvider, c.a.a_2<PacketSubject> queueProvider) {
        return new PacketQueueRunnerMembersInjector(connectionProvider, queueProvider);
    }
}
