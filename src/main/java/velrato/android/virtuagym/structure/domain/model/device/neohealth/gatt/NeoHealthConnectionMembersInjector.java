/*
 * Sets the four package-private fields of a NeoHealthConnection from providers: the Context passed
 * to connectGatt, the BluetoothAdapterWrapper, the OnyxDevice whose sync time is updated, and the
 * event bus. Each injectMembers call asks every provider again, so whether instances share these
 * objects depends only on the providers.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

import android.content.Context;
import com.squareup.otto.Bus;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NeoHealthConnectionMembersInjector implements MembersInjector<NeoHealthConnection> {
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothAdapterWrapper> adapterWrapperProvider;
  private final Provider<OnyxDevice> heartbeatProvider;
  private final Provider<Bus> eventBusProvider;

  public NeoHealthConnectionMembersInjector(Provider<Context> contextProvider, Provider<BluetoothAdapterWrapper> adapterWrapperProvider, Provider<OnyxDevice> heartbeatProvider, Provider<Bus> eventBusProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterWrapperProvider != null;
    this.adapterWrapperProvider = adapterWrapperProvider;
    assert heartbeatProvider != null;
    this.heartbeatProvider = heartbeatProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(NeoHealthConnection instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // connect uses context and adapterWrapper, disconnect uses adapterWrapper, and postPacketEvent
    // uses heartbeat and eventBus, so all four must be set before those calls.
    instance.context = contextProvider.get();
    instance.adapterWrapper = adapterWrapperProvider.get();
    instance.heartbeat = heartbeatProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<NeoHealthConnection> create(Provider<Context> contextProvider, Provider<BluetoothAdapterWrapper> adapterWrapperProvider, Provider<OnyxDevice> heartbeatProvider, Provider<Bus> eventBusProvider) {  
      return new NeoHealthConnectionMembersInjector(contextProvider, adapterWrapperProvider, heartbeatProvider, eventBusProvider);
  }
}
