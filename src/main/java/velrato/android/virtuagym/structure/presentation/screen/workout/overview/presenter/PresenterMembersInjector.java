package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.content.Context;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsChecker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.widget.b.TooltipManager;

/**
 * Copies one value from each provider into a WorkoutOverviewPresenter.
 */
public final class PresenterMembersInjector implements b.a_2<WorkoutOverviewPresenter>
{
    private final c.a.a_2<HasWorkoutsChecker> overviewModelProvider;
    private final c.a.a_2<HeightMeasure> settingsProvider;
    private final c.a.a_2<ClubFeatures> clubProvider;
    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<WeightMeasure> userProvider;
    private final c.a.a_2<WorkoutListSearcher> planListProvider;
    private final c.a.a_2<WorkoutListRefresher> planProvider;
    private final c.a.a_2<TooltipManager> widgetProvider;
    private final c.a.a_2<SyncEventBus> syncProvider;

    public PresenterMembersInjector(
        c.a.a_2<HasWorkoutsChecker> overviewModelProvider,
        c.a.a_2<WeightMeasure> userProvider,
        c.a.a_2<HeightMeasure> settingsProvider,
        c.a.a_2<ClubFeatures> clubProvider,
        c.a.a_2<Context> contextProvider,
        c.a.a_2<WorkoutListSearcher> planListProvider,
        c.a.a_2<WorkoutListRefresher> planProvider,
        c.a.a_2<TooltipManager> widgetProvider,
        c.a.a_2<SyncEventBus> syncProvider
    )
    {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, inside a().
        assert overviewModelProvider != null;
        this.overviewModelProvider = overviewModelProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert planListProvider != null;
        this.planListProvider = planListProvider;
        assert planProvider != null;
        this.planProvider = planProvider;
        assert widgetProvider != null;
        this.widgetProvider = widgetProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void a(WorkoutOverviewPresenter instance)
    {
        // The check is explicit so a null target fails with a clear message rather than at the
        // first field write.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried on every injection, so every presenter gets whatever value its
        // provider returns at that moment.
        instance.workoutsChecker = overviewModelProvider.a();
        // The injected field names do not follow the provider names: the WeightMeasure provider
        // fills settings and the HeightMeasure provider fills syncSettings. Keep this pairing when
        // reordering the lines.
        instance.settings = userProvider.a();
        instance.syncSettings = settingsProvider.a();
        instance.club = clubProvider.a();
        instance.context = contextProvider.a();
        instance.searcher = planListProvider.a();
        instance.refresher = planProvider.a();
        instance.tooltipController = widgetProvider.a();
        instance.syncManager = syncProvider.a();
    }

    /**
     * The arguments go straight to the constructor in the same order. Both orders differ from the
     * field declaration order.
     */
    public static b.a_2<WorkoutOverviewPresenter> create(
        c.a.a_2<HasWorkoutsChecker> overviewModelProvider,
        c.a.a_2<WeightMeasure> userProvider,
        c.a.a_2<HeightMeasure> settingsProvider,
        c.a.a_2<ClubFeatures> clubProvider,
        c.a.a_2<Context> contextProvider,
        c.a.a_2<WorkoutListSearcher> planListProvider,
        c.a.a_2<WorkoutListRefresher> planProvider,
        c.a.a_2<TooltipManager> widgetProvider,
        c.a.a_2<SyncEventBus> syncProvider
    )
    {
        return new PresenterMembersInjector(
            overviewModelProvider,
            userProvider,
            settingsProvider,
            clubProvider,
            contextProvider,
            planListProvider,
            planProvider,
            widgetProvider,
            syncProvider
        );
    }
}
