/*
 * Dagger members injector for SettingsFragmentOne. It first runs the injector for the Fragment
 * supertype and then sets presenter from the provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter;

public final class SettingsFragmentOneMembersInjector implements MembersInjector<SettingsFragmentOne> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentOneMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<SettingsPresenter> presenterProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null is stored and fails on first use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragmentOne instance) {  
    // A null instance is rejected before anything is injected, so injection never runs halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // Each call asks the provider again, so whether fragments share a presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsFragmentOne> create(MembersInjector<Fragment> fragmentInjector, Provider<SettingsPresenter> presenterProvider) {  
      return new SettingsFragmentOneMembersInjector(fragmentInjector, presenterProvider);
  }
}
