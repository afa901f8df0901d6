/*
 * Provides WorkoutOverviewAdapter instances: each get() constructs a new adapter and runs the
 * adapter members injector on it before returning it. The static create method builds the factory
 * from that injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutOverviewAdapter_Factory implements Factory<WorkoutOverviewAdapter> {
  private final MembersInjector<WorkoutOverviewAdapter> workoutOverviewAdapterMembersInjector;

  public WorkoutOverviewAdapter_Factory(MembersInjector<WorkoutOverviewAdapter> workoutOverviewAdapterMembersInjector) {  
    // Checked only by assert; with assertions off a null injector shows up as a
    // NullPointerException on the first get().
    assert workoutOverviewAdapterMembersInjector != null;
    this.workoutOverviewAdapterMembersInjector = workoutOverviewAdapterMembersInjector;
  }

  @Override
  public WorkoutOverviewAdapter get() {  
    WorkoutOverviewAdapter instance = new WorkoutOverviewAdapter();
    // Injected before return, so subscriptionPlan and colorFilterProvider are set before any view
    // holder is created.
    workoutOverviewAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutOverviewAdapter> create(MembersInjector<WorkoutOverviewAdapter> workoutOverviewAdapterMembersInjector) {  
    return new WorkoutOverviewAdapter_Factory(workoutOverviewAdapterMembersInjector);
  }
}
