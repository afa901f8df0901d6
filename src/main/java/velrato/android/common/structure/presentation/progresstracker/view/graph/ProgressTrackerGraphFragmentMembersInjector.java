/*
 * Injects the fragment's dependencies in two steps. First the supertype injector injects the
 * Fragment-level members. Then a ProgressCountsPresenter taken from the provider is stored in the
 * package-visible presenter field. create is a static factory that does the same as the
 * constructor.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsPresenter;

import javax.inject.Provider;

public final class ProgressTrackerGraphFragmentMembersInjector implements MembersInjector<ProgressTrackerGraphFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<ProgressCountsPresenter> presenterProvider;

  public ProgressTrackerGraphFragmentMembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ProgressCountsPresenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerGraphFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether the instance is shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ProgressTrackerGraphFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ProgressCountsPresenter> presenterProvider) {  
      return new ProgressTrackerGraphFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
