/*
 * Prepares a MineWorkoutListPresenter by handing the inherited fields to an injector for the base
 * presenter type, then adding personalModel from its own Provider. Holding the base injector lets
 * one implementation of the shared fields serve this subclass as well.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.PersonalWorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

/**
 * Runs the base presenter injector first, so model, searcher and refresher are set too, then adds
 * personalModel.
 */
public final class MineWorkoutListPresenterMembersInjector implements MembersInjector<MineWorkoutListPresenter> {
  /**
   * Typed on WorkoutListPresenter<WorkoutListFragmentMine>, which MineWorkoutListPresenter
   * extends, so the subclass instance can be passed to it directly.
   */
  private final MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector;

  private final Provider<PersonalWorkoutListModel> personalModelProvider;

  public MineWorkoutListPresenterMembersInjector(MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector, Provider<PersonalWorkoutListModel> personalModelProvider) {
    assert workoutListPresenterInjector != null;
    this.workoutListPresenterInjector = workoutListPresenterInjector;
    assert personalModelProvider != null;
    this.personalModelProvider = personalModelProvider;
  }

  @Override
  public void injectMembers(MineWorkoutListPresenter instance) {
    // A null target is rejected before either the injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come before personalModel. getModel and the list queries use personalModel; subscriptions use
    // the base fields.
    workoutListPresenterInjector.injectMembers(instance);
    instance.personalModel = personalModelProvider.get();
  }

  /**
   * Static factory that only forwards both arguments to the constructor. The asserts there are the
   * only null checks on them.
   */
  public static MembersInjector<MineWorkoutListPresenter> create(MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector, Provider<PersonalWorkoutListModel> personalModelProvider) {
      return new MineWorkoutListPresenterMembersInjector(workoutListPresenterInjector, personalModelProvider);
  }
}
