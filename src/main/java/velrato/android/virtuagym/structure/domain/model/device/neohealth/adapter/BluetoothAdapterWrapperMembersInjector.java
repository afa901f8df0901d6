package velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterWrapperMembersInjector implements b.a_2<BluetoothAdapterWrapper> {
  private final c.a.a_2<BluetoothAdapter> adapterProvider;

  /**
   * The assert runs only with assertions enabled, so otherwise a null provider is stored.
   */
  public BluetoothAdapterWrapperMembersInjector(c.a.a_2<BluetoothAdapter> adapterProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void a(BluetoothAdapterWrapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.a();
  }

  public static b.a_2<BluetoothAdapterWrapper> create(c.a.a_2<BluetoothAdapter> adapterProvider) {  
      return new BluetoothAdapterWrapperMembersInjector(adapterProvider);
  }
}
