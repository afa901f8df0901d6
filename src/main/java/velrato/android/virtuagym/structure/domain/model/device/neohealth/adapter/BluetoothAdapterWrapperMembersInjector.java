/*
 * Fills a BluetoothAdapterWrapper's adapter field from a Provider, asking the provider again on
 * each injectMembers call. A null instance raises NullPointerException.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter;

import android.bluetooth.BluetoothAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BluetoothAdapterWrapperMembersInjector implements MembersInjector<BluetoothAdapterWrapper> {
  private final Provider<BluetoothAdapter> adapterProvider;

  public BluetoothAdapterWrapperMembersInjector(Provider<BluetoothAdapter> adapterProvider) {  
    // This check runs only when assertions are enabled. Without them, a null provider is stored
    // and fails later, inside injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(BluetoothAdapterWrapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether wrappers share one adapter depends only on what the provider returns.
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<BluetoothAdapterWrapper> create(Provider<BluetoothAdapter> adapterProvider) {  
      return new BluetoothAdapterWrapperMembersInjector(adapterProvider);
  }
}
