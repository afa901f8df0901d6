/*
 * Fills the dependencies of a WorkoutListFragmentPlatform: the WorkoutListFragment injector runs
 * first, then the presenter is set from a PlatformWorkoutListPresenter provider. The constructor
 * checks its arguments only with assert, so they are not checked at run time unless assertions are
 * enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;

public final class WorkoutListFragmentPlatform_MembersInjector implements MembersInjector<WorkoutListFragmentPlatform> {
  private final MembersInjector<WorkoutListFragment> supertypeInjector;
  private final Provider<PlatformWorkoutListPresenter> presenterProvider;

  public WorkoutListFragmentPlatform_MembersInjector(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<PlatformWorkoutListPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragmentPlatform instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields such as adapter are filled before the platform presenter.
    supertypeInjector.injectMembers(instance);
    // get() runs on each injection; the binding decides whether the presenter is shared.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WorkoutListFragmentPlatform> create(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<PlatformWorkoutListPresenter> presenterProvider) {  
    return new WorkoutListFragmentPlatform_MembersInjector(supertypeInjector, presenterProvider);
  }
}
