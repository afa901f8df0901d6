/*
 * Field-injection entry points for the workout overview and list screens. FragmentComponentImpl
 * implements them, and FragmentComponentBuilder.build() returns one. Overloads are matched at
 * compile time by declared type, so a reference declared as WorkoutListFragmentClub selects that
 * overload.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;

public interface WorkoutInjector {
    /**
     * Generics are invariant, so a presenter parameterized with WorkoutListFragmentClub, Mine or
     * Platform does not compile against this overload.
     */
    void inject(WorkoutListPresenter<WorkoutListFragment> presenter);

    void inject(WorkoutListFragment fragment);

    void inject(WorkoutListFragmentClub fragment);

    void inject(WorkoutListFragmentMine fragment);

    void inject(WorkoutListFragmentPlatform fragment);

    void inject(WorkoutOverviewFragment fragment);
}
