/*
 * Fills SettingsFragmentOnyx's presenter for Dagger. injectMembers first runs the injector for the
 * Fragment base type, then takes a SettingsPresenter from the provider and stores it in the
 * package-private field. create is the factory that pairs the two dependencies.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter.SettingsPresenter;

public final class SettingsFragmentOnyxMembersInjector implements MembersInjector<SettingsFragmentOnyx> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<SettingsPresenter> presenterProvider;


  public SettingsFragmentOnyxMembersInjector (MembersInjector<Fragment> fragmentMembersInjector, Provider<SettingsPresenter> presenterProvider) {  
  assert fragmentMembersInjector != null;
  this.fragmentMembersInjector = fragmentMembersInjector;  
  assert presenterProvider != null;
  this.presenterProvider = presenterProvider;  
  }  


@Override
  public void injectMembers(SettingsFragmentOnyx instance) {
    // Fails fast on null instead of passing it on to the base injector or the field write.
    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
    }
  fragmentMembersInjector.injectMembers(instance);
  // Each call asks the provider again, so whether fragments share one presenter depends on the
  // provider's scope.
  instance.presenter = presenterProvider.get();
  }



  public static MembersInjector<SettingsFragmentOnyx> create(
MembersInjector<Fragment> fragmentMembersInjector, Provider<SettingsPresenter> presenterProvider) {    return new SettingsFragmentOnyxMembersInjector(
      fragmentMembersInjector, presenterProvider);
}
}
