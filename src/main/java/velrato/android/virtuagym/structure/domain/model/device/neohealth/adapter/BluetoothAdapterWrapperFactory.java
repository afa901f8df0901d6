/*
 * Builds a BluetoothAdapterWrapper with the no-argument constructor and then passes it to the
 * members injector, which sets its adapter field. The constructor that takes a Context is not used
 * on this path.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BluetoothAdapterWrapperFactory implements Factory {
  private final MembersInjector<BluetoothAdapterWrapper> membersInjector;

  public BluetoothAdapterWrapperFactory(MembersInjector<BluetoothAdapterWrapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public BluetoothAdapterWrapper get() {
    BluetoothAdapterWrapper instance = new BluetoothAdapterWrapper();
    // Injection has to follow construction, because the new instance's adapter stays null until
    // this call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BluetoothAdapterWrapper> create(MembersInjector<BluetoothAdapterWrapper> membersInjector) {
    return new BluetoothAdapterWrapperFactory(membersInjector);
  }
}
