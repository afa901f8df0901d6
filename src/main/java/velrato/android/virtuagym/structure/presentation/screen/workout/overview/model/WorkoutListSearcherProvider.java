/*
 * Builds WorkoutListSearcher objects in two steps: the no-argument constructor runs, then the
 * MembersInjector given at construction fills the fields. The static create only wraps an injector
 * in a new provider, and get and createInstance share one path, so no instance is cached or reused
 * between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new WorkoutListSearcher on every get(), with its members injected.
 */
public final class WorkoutListSearcherProvider implements Factory<WorkoutListSearcher> {
  private final MembersInjector<WorkoutListSearcher> workoutListSearcherMembersInjector;

  @Override
  public WorkoutListSearcher get() {
    return createInstance();
  }

  public WorkoutListSearcherProvider(MembersInjector<WorkoutListSearcher> workoutListSearcherMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert workoutListSearcherMembersInjector != null;
    this.workoutListSearcherMembersInjector = workoutListSearcherMembersInjector;
  }

  public WorkoutListSearcher createInstance() {
    WorkoutListSearcher instance = new WorkoutListSearcher();
    // Fields are filled only after the constructor has returned, so WorkoutListSearcher's
    // constructor cannot rely on any injected member.
    workoutListSearcherMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutListSearcher> create(MembersInjector<WorkoutListSearcher> workoutListSearcherMembersInjector) {
    return new WorkoutListSearcherProvider(workoutListSearcherMembersInjector);
  }
}
