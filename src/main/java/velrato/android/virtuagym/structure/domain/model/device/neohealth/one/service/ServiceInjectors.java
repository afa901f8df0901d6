/*
 * Plain holder of public injector and provider fields for the collaborators in this package, with
 * no logic of its own; every field starts null and must be assigned before use.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceInjectors {
    public MembersInjector<GattManager> gattManagerInjector;
    public Provider<GattManager> gattManagerProvider;
    public Provider<PacketSubject> packetSubjectProvider;
    public MembersInjector<NeoHealthOneResponseHandler> packetProcessorInjector;
    public Provider<NeoHealthOneResponseHandler> packetProcessorProvider;
    public MembersInjector<GattCallback> gattCallbackInjector;
    public Provider<GattCallback> gattCallbackProvider;
    public MembersInjector<PacketQueueRunner> packetQueueInjector;
    public Provider<PacketQueueRunner> packetQueueProvider;
}
