/*
 * Fills a NeoHealthOneResponseHandler's package-private fields from three providers: the packet
 * queue goes into the field named onPacketReceived, alongside the GattManager connection and the
 * event bus. Each provider is queried again on every injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResponseHandlerMembersInjector implements MembersInjector<NeoHealthOneResponseHandler> {
    private final Provider<PacketSubject> queueProvider;
    private final Provider<GattManager> connectionProvider;
    private final Provider<Bus> eventBusProvider;

    public ResponseHandlerMembersInjector(Provider<PacketSubject> queueProvider, Provider<GattManager> connectionProvider, Provider<Bus> eventBusProvider) {
        // The asserts only run with assertions enabled; without them a null provider fails at the
        // first injection.
        assert queueProvider != null;
        this.queueProvider = queueProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(NeoHealthOneResponseHandler instance) {
        // Guarding the target turns a null argument into a clear message before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.onPacketReceived = queueProvider.get();
        instance.connection = connectionProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<NeoHealthOneResponseHandler> create(Provider<PacketSubject> queueProvider, Provider<GattManager> connectionProvider, Provider<Bus> eventBusProvider) {
        return new ResponseHandlerMembersInjector(queueProvider, connectionProvider, eventBusProvider);
    }
}
