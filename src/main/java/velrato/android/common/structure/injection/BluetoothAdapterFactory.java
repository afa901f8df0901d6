/*
 * Wraps BluetoothModule as a Factory of BluetoothAdapter, looking the adapter up anew on every
 * get.
 */
package velrato.android.common.structure.injection;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

public final class BluetoothAdapterFactory implements Factory<BluetoothAdapter> {

    private final BluetoothModule module;

    public BluetoothAdapterFactory(BluetoothModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BluetoothAdapter get() {
        return provideBluetoothAdapter();
    }

    public BluetoothAdapter provideBluetoothAdapter() {
        BluetoothAdapter result = module.getBluetoothAdapter();
        // A device without Bluetooth yields a null adapter from BluetoothModule, so injection
        // fails here with NullPointerException rather than giving callers a null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<BluetoothAdapter> create(BluetoothModule module) {
        return new BluetoothAdapterFactory(module);
    }
}
