/*
 * Fills a GattCallback's package-private fields from its providers, after letting the injector for
 * the BluetoothGattCallback superclass run.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.bluetooth.BluetoothGattCallback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GattCallbackMembersInjector implements MembersInjector<GattCallback> {
  private final MembersInjector<BluetoothGattCallback> callbackInjector;

  private final Provider<GattManager> gattManagerProvider;

  private final Provider<NeoHealthOneResponseHandler> packetProcessorProvider;

  public GattCallbackMembersInjector(
      MembersInjector<BluetoothGattCallback> callbackInjector,
      Provider<GattManager> gattManagerProvider,
      Provider<NeoHealthOneResponseHandler> packetProcessorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, on
    // first use in injectMembers.
    assert callbackInjector != null;
    this.callbackInjector = callbackInjector;
    assert gattManagerProvider != null;
    this.gattManagerProvider = gattManagerProvider;
    assert packetProcessorProvider != null;
    this.packetProcessorProvider = packetProcessorProvider;
  }

  @Override
  public void injectMembers(GattCallback instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then gattManager and packetProcessor, each taken from
    // a get() on its provider at the time of this call.
    callbackInjector.injectMembers(instance);
    instance.gattManager = gattManagerProvider.get();
    instance.packetProcessor = packetProcessorProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor with the same three arguments.
   */
  public static MembersInjector<GattCallback> create(
      MembersInjector<BluetoothGattCallback> callbackInjector,
      Provider<GattManager> gattManagerProvider,
      Provider<NeoHealthOneResponseHandler> packetProcessorProvider) {
    return new GattCallbackMembersInjector(
        callbackInjector, gattManagerProvider, packetProcessorProvider);
  }
}
