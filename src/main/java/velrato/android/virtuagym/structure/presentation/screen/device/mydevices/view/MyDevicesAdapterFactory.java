/*
 * Supplies a new MyDevicesAdapter on every get call. Each adapter is constructed directly and then
 * passed to the members injector, so each caller receives its own adapter rather than a shared
 * one.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyDevicesAdapterFactory implements Factory<MyDevicesAdapter> {
  private final MembersInjector<MyDevicesAdapter> myDevicesAdapterMembersInjector;

  @Override
  public MyDevicesAdapter get() {
    return createInstance();
  }

  public MyDevicesAdapterFactory(MembersInjector<MyDevicesAdapter> myDevicesAdapterMembersInjector) {
    // The assert checks only when Java assertions are enabled; otherwise a null injector fails
    // later, inside createInstance.
    assert myDevicesAdapterMembersInjector != null;
    this.myDevicesAdapterMembersInjector = myDevicesAdapterMembersInjector;
  }

  public MyDevicesAdapter createInstance() {
    MyDevicesAdapter instance = new MyDevicesAdapter();
    myDevicesAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDevicesAdapter> create(MembersInjector<MyDevicesAdapter> myDevicesAdapterMembersInjector) {
    return new MyDevicesAdapterFactory(myDevicesAdapterMembersInjector);
  }
}
