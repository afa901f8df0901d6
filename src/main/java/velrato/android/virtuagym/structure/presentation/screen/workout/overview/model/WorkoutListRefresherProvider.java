/*
 * Gives out a new WorkoutListRefresher on each get, passed through the members injector first. No
 * instance is kept, so every call yields a distinct object.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutListRefresherProvider implements Factory<WorkoutListRefresher> {
  private final MembersInjector<WorkoutListRefresher> workoutListRefresherMembersInjector;

  @Override
  public WorkoutListRefresher get() {
    return createInstance();
  }

  public WorkoutListRefresherProvider(MembersInjector<WorkoutListRefresher> workoutListRefresherMembersInjector) {
    assert workoutListRefresherMembersInjector != null;
    this.workoutListRefresherMembersInjector = workoutListRefresherMembersInjector;
  }

  /**
   * The injector is applied even though the class declares no fields of its own, so whatever it
   * writes is in place before the object is returned.
   */
  public WorkoutListRefresher createInstance() {
    WorkoutListRefresher instance = new WorkoutListRefresher();
    workoutListRefresherMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutListRefresher> create(MembersInjector<WorkoutListRefresher> workoutListRefresherMembersInjector) {
    return new WorkoutListRefresherProvider(workoutListRefresherMembersInjector);
  }
}
