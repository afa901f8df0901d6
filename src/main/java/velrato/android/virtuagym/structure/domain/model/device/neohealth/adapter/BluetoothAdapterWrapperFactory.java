package velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter;

public final class BluetoothAdapterWrapperFactory implements b.a.a_2 {
  private final b.a_2<BluetoothAdapterWrapper> membersInjector;

  public BluetoothAdapterWrapperFactory(b.a_2<BluetoothAdapterWrapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * Uses the no-argument constructor, so the adapter comes only from the members injector; every
   * call builds a new wrapper.
   */
  public BluetoothAdapterWrapper get() {
    BluetoothAdapterWrapper instance = new BluetoothAdapterWrapper();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<BluetoothAdapterWrapper> create(b.a_2<BluetoothAdapterWrapper> membersInjector) {
    return new BluetoothAdapterWrapperFactory(membersInjector);
  }
}
