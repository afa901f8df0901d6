/*
 * Dagger factory that builds an OnyxDevice with its no-argument constructor and then runs the
 * members injector on it, so each get() call returns a new, injected instance.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnyxDeviceProvider implements Factory<OnyxDevice> {
  private final MembersInjector<OnyxDevice> onyxDeviceMembersInjector;

  public OnyxDeviceProvider(MembersInjector<OnyxDevice> onyxDeviceMembersInjector) {
    // This null check is an assert, so it only runs when assertions are enabled.
    assert onyxDeviceMembersInjector != null;
    this.onyxDeviceMembersInjector = onyxDeviceMembersInjector;
  }

  @Override
  public OnyxDevice get() {
    OnyxDevice instance = new OnyxDevice();
    onyxDeviceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnyxDevice> create(MembersInjector<OnyxDevice> onyxDeviceMembersInjector) {
    return new OnyxDeviceProvider(onyxDeviceMembersInjector);
  }
}
