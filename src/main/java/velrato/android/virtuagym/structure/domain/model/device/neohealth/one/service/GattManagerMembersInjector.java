/*
 * Fills the context, deviceManager and eventBus fields of a GattManager from their providers; only
 * these three fields are set.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;

public final class GattManagerMembersInjector implements MembersInjector<GattManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapterWrapper> deviceManagerProvider;

  private final Provider<Bus> eventBusProvider;

  public GattManagerMembersInjector(
      Provider<Context> contextProvider,
      Provider<BluetoothAdapterWrapper> deviceManagerProvider,
      Provider<Bus> eventBusProvider) {
    // These null checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GattManager instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider's get() returns at this call. GattManager uses
    // deviceManager in connect and onDisconnected and eventBus for its main-thread posts, so all
    // three must be set before connect.
    instance.context = contextProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<GattManager> create(
      Provider<Context> contextProvider,
      Provider<BluetoothAdapterWrapper> deviceManagerProvider,
      Provider<Bus> eventBusProvider) {
    return new GattManagerMembersInjector(contextProvider, deviceManagerProvider, eventBusProvider);
  }
}
