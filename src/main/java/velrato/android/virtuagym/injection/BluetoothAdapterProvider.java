/*
 * Supplies an Android BluetoothAdapter through the common AppComponent to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the BluetoothAdapter from getBluetoothAdapter(). Each call of get() asks the AppComponent
 * again.
 */
class BluetoothAdapterProvider implements Factory<BluetoothAdapter> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  BluetoothAdapterProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    // A builder whose applicationComponent was never set leaves this field null, and get() then
    // fails with a NullPointerException on the getter call.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public BluetoothAdapter get() {
    BluetoothAdapter provided = applicationComponent.getBluetoothAdapter();
    // A null adapter is rejected with a NullPointerException, so injected code never has to check
    // the adapter for null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
