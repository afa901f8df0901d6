/*
 * Injects the base WorkoutListFragment: BaseFragment's members first, then adapter from a
 * WorkoutOverviewAdapter provider. The club, platform and mine injectors all take this one as
 * their supertype injector, so adapter is set for every list variant.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.ui.BaseFragment;

public final class WorkoutListFragment_MembersInjector implements MembersInjector<WorkoutListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WorkoutOverviewAdapter> adapterProvider;

  public WorkoutListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WorkoutOverviewAdapter> adapterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragment instance) {  
    // A null instance fails with an explicit NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<WorkoutListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WorkoutOverviewAdapter> adapterProvider) {  
    return new WorkoutListFragment_MembersInjector(supertypeInjector, adapterProvider);
  }
}
