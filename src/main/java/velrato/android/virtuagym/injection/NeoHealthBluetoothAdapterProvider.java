/*
 * Supplies the application component's BluetoothAdapter to the component's providers, reading it
 * again on each get() and turning a null into a NullPointerException.
 */
package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;

import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

class NeoHealthBluetoothAdapterProvider implements Factory {
  private final AppComponent applicationModule;
  
  final VirtuagymComponent component;
  
  final ServiceComponentBuilder builder;

  NeoHealthBluetoothAdapterProvider(VirtuagymComponent component, ServiceComponentBuilder builder) {    
    this.component = component;
    this.builder = builder;
    // The builder's applicationComponent must be set before construction; it is read once here, so
    // later changes to the builder are not seen.
    this.applicationModule = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getBluetoothAdapter();
  }

  public BluetoothAdapter getBluetoothAdapter() {  
    BluetoothAdapter provided = applicationModule.getBluetoothAdapter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;  
  }
}
