/*
 * Builds a new WorkoutListModel on every get and runs the members injector on it before handing it
 * out, so each caller holds its own model rather than a shared one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutListModelProvider implements Factory<WorkoutListModel> {
  private final MembersInjector<WorkoutListModel> workoutListModelMembersInjector;

  @Override
  public WorkoutListModel get() {
    return createInstance();
  }

  public WorkoutListModelProvider(MembersInjector<WorkoutListModel> workoutListModelMembersInjector) {
    assert workoutListModelMembersInjector != null;
    this.workoutListModelMembersInjector = workoutListModelMembersInjector;
  }

  /**
   * Returning before injectMembers would leave profile, repository and mapper unset, and any model
   * method would then fail.
   */
  public WorkoutListModel createInstance() {
    WorkoutListModel instance = new WorkoutListModel();
    workoutListModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutListModel> create(MembersInjector<WorkoutListModel> workoutListModelMembersInjector) {
    return new WorkoutListModelProvider(workoutListModelMembersInjector);
  }
}
