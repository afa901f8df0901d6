package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

import android.content.Context;
import com.c.a.b_2;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

/**
 * Fills the four package-private fields of NeoHealthConnection. connect, closeGatt and
 * postPacketEvent dereference them, so an instance used before injection throws.
 */
public final class NeoHealthConnectionMembersInjector implements b.a_2<NeoHealthConnection> {
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<BluetoothAdapterWrapper> adapterWrapperProvider;
  private final c.a.a_2<OnyxDevice> heartbeatProvider;
  private final c.a.a_2<b_2> eventBusProvider;

  /**
   * The asserts run only with assertions enabled, so otherwise null providers are stored.
   */
  public NeoHealthConnectionMembersInjector(c.a.a_2<Context> contextProvider, c.a.a_2<BluetoothAdapterWrapper> adapterWrapperProvider, c.a.a_2<OnyxDevice> heartbeatProvider, c.a.a_2<b_2> eventBusProvider) {  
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
  public void a(NeoHealthConnection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
    instance.adapterWrapper = adapterWrapperProvider.a();
    instance.heartbeat = heartbeatProvider.a();
    instance.eventBus = eventBusProvider.a();
  }

  public static b.a_2<NeoHealthConnection> create(c.a.a_2<Context> contextProvider, c.a.a_2<BluetoothAdapterWrapper> adapterWrapperProvider, c.a.a_2<OnyxDevice> heartbeatProvider, c.a.a_2<b_2> eventBusProvider) {  
      return new NeoHealthConnectionMembersInjector(contextProvider, adapterWrapperProvider, heartbeatProvider, eventBusProvider);
  }
}
