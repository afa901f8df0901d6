package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

/**
 * Builds a MyDevicesAdapter and runs the members injector on it before returning.
 */
public final class MyDevicesAdapterFactory implements b.a.a_2<MyDevicesAdapter> {
  private final b.a_2<MyDevicesAdapter> myDevicesAdapterMembersInjector;

  @Override
  public MyDevicesAdapter a() {
    return createInstance();
  }

  public MyDevicesAdapterFactory(b.a_2<MyDevicesAdapter> myDevicesAdapterMembersInjector) {
    // Checked only when assertions are enabled.
    assert myDevicesAdapterMembersInjector != null;
    this.myDevicesAdapterMembersInjector = myDevicesAdapterMembersInjector;
  }

  public MyDevicesAdapter createInstance() {
    // The constructor's empty list is in place before injection runs.
    MyDevicesAdapter instance = new MyDevicesAdapter();
    myDevicesAdapterMembersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<MyDevicesAdapter> create(b.a_2<MyDevicesAdapter> myDevicesAdapterMembersInjector) {
    return new MyDevicesAdapterFactory(myDevicesAdapterMembersInjector);
  }
}
