package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

/**
 * Fills the handler's package-private fields after construction. The PacketSubject queue lands in
 * the field named onPacketReceived.
 */
public final class ResponseHandlerMembersInjector implements b.a_2<NeoHealthOneResponseHandler> {
    private final c.a.a_2<PacketSubject> queueProvider;
    private final c.a.a_2<GattManager> connectionProvider;
    private final c.a.a_2<com.c.a.b_2> eventBusProvider;

    public ResponseHandlerMembersInjector(c.a.a_2<PacketSubject> queueProvider, c.a.a_2<GattManager> connectionProvider, c.a.a_2<com.c.a.b_2> eventBusProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert queueProvider != null;
        this.queueProvider = queueProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void a(NeoHealthOneResponseHandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.onPacketReceived = queueProvider.a();
        instance.connection = connectionProvider.a();
        instance.eventBus = eventBusProvider.a();
    }

    public static b.a_2<NeoHealthOneResponseHandler> create(c.a.a_2<PacketSubject> queueProvider, c.a.a_2<GattManager> connectionProvider, c.a.a_2<com.c.a.b_2> eventBusProvider) {
        return new ResponseHandlerMembersInjector(queueProvider, connectionProvider, eventBusProvider);
    }
}
