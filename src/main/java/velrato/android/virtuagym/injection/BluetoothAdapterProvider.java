package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;
import velrato.android.common.structure.injection.component.AppComponent;

/**
 * Supplies the BluetoothAdapter from getBluetoothAdapter(). Each call of a() asks the AppComponent
 * again.
 */
class BluetoothAdapterProvider implements b.a.a_2<BluetoothAdapter> {
  private final AppComponent applicationComponent;

  final FragmentComponent component;

  final FragmentComponentBuilder2 module;

  BluetoothAdapterProvider(FragmentComponent component, FragmentComponentBuilder2 module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public BluetoothAdapter a() {
    BluetoothAdapter provided = applicationComponent.getBluetoothAdapter();
    // A null adapter is not passed on. It throws here with the component-method message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
