/*
 * Fills the injected fields of a WorkoutOverviewPresenter from nine Providers held since
 * construction. PresenterFactory calls injectMembers() on each presenter it creates. Every field
 * is assigned directly from one provider's get() result. create() and the constructor take the
 * providers in the same order.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.content.Context;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsChecker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<WorkoutOverviewPresenter>
{
    /**
     * The field names do not describe what the providers supply; for example,
     * gradientStartColorProvider yields a HeightMeasure and accentColorProvider a WeightMeasure.
     * Go by each generic type to see which presenter field it fills.
     */
    private final Provider<HasWorkoutsChecker> overviewModelProvider;
    private final Provider<HeightMeasure> gradientStartColorProvider;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<Context> contextProvider;
    private final Provider<WeightMeasure> accentColorProvider;
    private final Provider<WorkoutListSearcher> planListProvider;
    private final Provider<WorkoutListRefresher> planProvider;
    private final Provider<TooltipManager> widgetProvider;
    private final Provider<SyncEventBus> syncProvider;

    /**
     * The parameter order (WeightMeasure before HeightMeasure) differs from the field order. Every
     * parameter has a distinct Provider type, so a call that swaps two of them does not compile.
     */
    public PresenterMembersInjector(
        Provider<HasWorkoutsChecker> overviewModelProvider,
        Provider<WeightMeasure> accentColorProvider,
        Provider<HeightMeasure> gradientStartColorProvider,
        Provider<ClubFeatures> clubProvider,
        Provider<Context> contextProvider,
        Provider<WorkoutListSearcher> planListProvider,
        Provider<WorkoutListRefresher> planProvider,
        Provider<TooltipManager> widgetProvider,
        Provider<SyncEventBus> syncProvider
    )
    {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, inside injectMembers().
        assert overviewModelProvider != null;
        this.overviewModelProvider = overviewModelProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert gradientStartColorProvider != null;
        this.gradientStartColorProvider = gradientStartColorProvider;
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
    public void injectMembers(WorkoutOverviewPresenter instance)
    {
        // Unlike the constructor asserts, this null check always runs.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls every provider's get() once, in this order. Whether two presenters
        // share an object depends on how each Provider is bound, not on this code.
        instance.workoutsChecker = overviewModelProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.gradientStartColor = gradientStartColorProvider.get();
        instance.club = clubProvider.get();
        instance.context = contextProvider.get();
        instance.searcher = planListProvider.get();
        instance.refresher = planProvider.get();
        instance.tooltipController = widgetProvider.get();
        instance.syncManager = syncProvider.get();
    }

    /**
     * Only forwards to the constructor, in the same parameter order.
     */
    public static MembersInjector<WorkoutOverviewPresenter> create(
        Provider<HasWorkoutsChecker> overviewModelProvider,
        Provider<WeightMeasure> accentColorProvider,
        Provider<HeightMeasure> gradientStartColorProvider,
        Provider<ClubFeatures> clubProvider,
        Provider<Context> contextProvider,
        Provider<WorkoutListSearcher> planListProvider,
        Provider<WorkoutListRefresher> planProvider,
        Provider<TooltipManager> widgetProvider,
        Provider<SyncEventBus> syncProvider
    )
    {
        return new PresenterMembersInjector(
            overviewModelProvider,
            accentColorProvider,
            gradientStartColorProvider,
            clubProvider,
            contextProvider,
            planListProvider,
            planProvider,
            widgetProvider,
            syncProvider
        );
    }
}
