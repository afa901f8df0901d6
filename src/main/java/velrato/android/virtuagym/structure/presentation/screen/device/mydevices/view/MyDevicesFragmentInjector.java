package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenter;

/**
 * Fills the fragment's presenter and adapter fields. Supertype members are injected first.
 */
public final class MyDevicesFragmentInjector implements b.a_2<MyDevicesFragment> {
  private final b.a_2<Fragment> supertypeInjector;
  private final c.a.a_2<MyDevicesPresenter> myDevicesPresenterProvider;
  private final c.a.a_2<MyDevicesAdapter> myDevicesAdapterProvider;

  public MyDevicesFragmentInjector(b.a_2<Fragment> supertypeInjector, c.a.a_2<MyDevicesPresenter> myDevicesPresenterProvider, c.a.a_2<MyDevicesAdapter> myDevicesAdapterProvider) {
    // These checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myDevicesPresenterProvider != null;
    this.myDevicesPresenterProvider = myDevicesPresenterProvider;
    assert myDevicesAdapterProvider != null;
    this.myDevicesAdapterProvider = myDevicesAdapterProvider;
  }

  @Override
  public void a(MyDevicesFragment instance) {
    // A null fragment is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    // The presenter and adapter are each taken from their provider once, when this call runs.
    instance.presenter = myDevicesPresenterProvider.a();
    instance.adapter = myDevicesAdapterProvider.a();
  }

  public static b.a_2<MyDevicesFragment> create(b.a_2<Fragment> supertypeInjector, c.a.a_2<MyDevicesPresenter> myDevicesPresenterProvider, c.a.a_2<MyDevicesAdapter> myDevicesAdapterProvider) {
    return new MyDevicesFragmentInjector(supertypeInjector, myDevicesPresenterProvider, myDevicesAdapterProvider);
  }
}
