/*
 * Factory for GattCallback: each get() builds a new instance with the no-argument constructor and
 * runs the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GattCallbackProvider implements Factory<GattCallback> {
  private final MembersInjector<GattCallback> membersInjector;

  public GattCallbackProvider(MembersInjector<GattCallback> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GattCallback get() {
    return createGattCallback();
  }

  public GattCallback createGattCallback() {
    GattCallback instance = new GattCallback();
    // Without this step gattManager and packetProcessor stay null, and the first GATT callback
    // would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GattCallback> create(MembersInjector<GattCallback> membersInjector) {
    return new GattCallbackProvider(membersInjector);
  }
}
