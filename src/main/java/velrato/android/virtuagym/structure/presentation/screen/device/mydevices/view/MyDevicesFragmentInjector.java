/*
 * Fills a MyDevicesFragment's injectable fields. It first applies the Fragment supertype injector,
 * then takes the presenter and adapter fresh from their providers on every injectMembers call.
 * Both must be set before onCreateView, which hands the adapter to the RecyclerView.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyDevicesFragmentInjector implements MembersInjector<MyDevicesFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MyDevicesPresenter> myDevicesPresenterProvider;
  private final Provider<MyDevicesAdapter> myDevicesAdapterProvider;

  public MyDevicesFragmentInjector(MembersInjector<Fragment> supertypeInjector, Provider<MyDevicesPresenter> myDevicesPresenterProvider, Provider<MyDevicesAdapter> myDevicesAdapterProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider fails on first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myDevicesPresenterProvider != null;
    this.myDevicesPresenterProvider = myDevicesPresenterProvider;
    assert myDevicesAdapterProvider != null;
    this.myDevicesAdapterProvider = myDevicesAdapterProvider;
  }

  @Override
  public void injectMembers(MyDevicesFragment instance) {
    // A null instance is rejected up front, before any provider is called or any field assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the subtype's own fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = myDevicesPresenterProvider.get();
    instance.adapter = myDevicesAdapterProvider.get();
  }

  public static MembersInjector<MyDevicesFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MyDevicesPresenter> myDevicesPresenterProvider, Provider<MyDevicesAdapter> myDevicesAdapterProvider) {
    return new MyDevicesFragmentInjector(supertypeInjector, myDevicesPresenterProvider, myDevicesAdapterProvider);
  }
}
