package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

/**
 * Builds WorkoutOverviewPresenter instances and fills their members through the injector it is
 * given.
 */
public final class PresenterFactory implements b.a.a_2<WorkoutOverviewPresenter>
{
    private final b.a_2<WorkoutOverviewPresenter> membersInjector;

    public PresenterFactory(b.a_2<WorkoutOverviewPresenter> membersInjector)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutOverviewPresenter a()
    {
        return newPresenter();
    }

    /**
     * Every call returns a fresh presenter with no caching, so two calls never share an instance.
     */
    public WorkoutOverviewPresenter newPresenter()
    {
        WorkoutOverviewPresenter presenter = new WorkoutOverviewPresenter();
        // Members are filled after construction, so the presenter's constructor cannot use them.
        membersInjector.a(presenter);
        return presenter;
    }

    public static b.a.a_2<WorkoutOverviewPresenter> create(b.a_2<WorkoutOverviewPresenter> membersInjector)
    {
        return new PresenterFactory(membersInjector);
    }
}
