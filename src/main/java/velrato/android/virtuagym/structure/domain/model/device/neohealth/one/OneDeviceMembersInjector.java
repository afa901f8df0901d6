/*
 * Dagger members injector that sets OneDeviceController's context and neoHealthStore fields from
 * two providers. A null instance is rejected with a NullPointerException before either provider is
 * called.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;

public final class OneDeviceMembersInjector implements MembersInjector<OneDeviceController> {
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothAdapterWrapper> neoHealthStoreProvider;

  public OneDeviceMembersInjector(Provider<Context> contextProvider, Provider<BluetoothAdapterWrapper> neoHealthStoreProvider) {
    // These asserts only run when assertions are enabled; without them, a null provider fails
    // later inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert neoHealthStoreProvider != null;
    this.neoHealthStoreProvider = neoHealthStoreProvider;
  }

  @Override
  public void injectMembers(OneDeviceController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every call, so each controller gets whatever instances the
    // bindings supply.
    instance.context = contextProvider.get();
    instance.neoHealthStore = neoHealthStoreProvider.get();
  }

  public static MembersInjector<OneDeviceController> create(Provider<Context> contextProvider, Provider<BluetoothAdapterWrapper> neoHealthStoreProvider) {
    return new OneDeviceMembersInjector(contextProvider, neoHealthStoreProvider);
  }
}
