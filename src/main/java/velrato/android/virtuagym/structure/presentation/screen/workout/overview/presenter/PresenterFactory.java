/*
 * Builds WorkoutOverviewPresenter objects for Dagger. Each get() call constructs a new presenter
 * with its no-argument constructor, then passes it to the stored MembersInjector to fill its
 * fields, so every call returns a fresh, injected instance. create() is a static entry point that
 * only wraps the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<WorkoutOverviewPresenter>
{
    private final MembersInjector<WorkoutOverviewPresenter> membersInjector;

    public PresenterFactory(MembersInjector<WorkoutOverviewPresenter> membersInjector)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutOverviewPresenter get()
    {
        return newPresenter();
    }

    public WorkoutOverviewPresenter newPresenter()
    {
        WorkoutOverviewPresenter presenter = new WorkoutOverviewPresenter();
        // Fields are set only after construction, so the presenter's constructor must not use any
        // injected field.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<WorkoutOverviewPresenter> create(MembersInjector<WorkoutOverviewPresenter> membersInjector)
    {
        return new PresenterFactory(membersInjector);
    }
}
