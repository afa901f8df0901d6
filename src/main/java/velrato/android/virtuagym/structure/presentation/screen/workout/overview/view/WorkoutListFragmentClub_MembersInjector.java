/*
 * Fills the dependencies of a WorkoutListFragmentClub: everything the WorkoutListFragment injector
 * sets comes first, then the presenter from its ClubWorkoutListPresenter provider. Instances are
 * built through the static create method, and the constructor checks its arguments only with
 * assert, which Java skips unless assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;

public final class WorkoutListFragmentClub_MembersInjector implements MembersInjector<WorkoutListFragmentClub> {
  private final MembersInjector<WorkoutListFragment> supertypeInjector;
  private final Provider<ClubWorkoutListPresenter> presenterProvider;

  public WorkoutListFragmentClub_MembersInjector(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<ClubWorkoutListPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragmentClub instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields such as adapter are set before the subclass presenter, so both levels are
    // filled by one call.
    supertypeInjector.injectMembers(instance);
    // get() runs on every injection; whether the presenter is new or shared is up to the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WorkoutListFragmentClub> create(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<ClubWorkoutListPresenter> presenterProvider) {  
    return new WorkoutListFragmentClub_MembersInjector(supertypeInjector, presenterProvider);
  }
}
