package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.PersonalWorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

/**
 * Runs the base presenter injector first, so model, searcher and refresher are set too, then adds
 * model2.
 */
public final class MineWorkoutListPresenterMembersInjector implements MembersInjector<MineWorkoutListPresenter> {
  private final MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector;

  private final Provider<PersonalWorkoutListModel> model2Provider;

  public MineWorkoutListPresenterMembersInjector(MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector, Provider<PersonalWorkoutListModel> model2Provider) {
    assert workoutListPresenterInjector != null;
    this.workoutListPresenterInjector = workoutListPresenterInjector;
    assert model2Provider != null;
    this.model2Provider = model2Provider;
  }

  @Override
  public void injectMembers(MineWorkoutListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come before model2. getModel and the list queries use model2; subscriptions use
    // the base fields.
    workoutListPresenterInjector.injectMembers(instance);
    instance.model2 = model2Provider.get();
  }

  public static MembersInjector<MineWorkoutListPresenter> create(MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> workoutListPresenterInjector, Provider<PersonalWorkoutListModel> model2Provider) {
      return new MineWorkoutListPresenterMembersInjector(workoutListPresenterInjector, model2Provider);
  }
}
