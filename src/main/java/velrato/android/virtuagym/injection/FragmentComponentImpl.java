/*
 * Builds the object graph for the workout overview and workout list screens from a
 * FragmentComponentBuilder, then fills their fields through the WorkoutInjector methods. The
 * constructor runs initialize once. That method wires providers and members injectors in
 * dependency order, each one capturing the fields assigned before it, and the inject methods only
 * hand the target to the matching injector. Values from the AppComponent arrive through
 * AccountProvider, TokenProvider and the other builder-backed providers. The context, searcher and
 * refresher are each cached for the life of the component by ScopedProvider. To get an instance,
 * call builder(), set both of its fields, then call build().
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.UserProfileProvider;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.virtuagym.injection.module.ContextModule;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderProvider;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderMembersInjector;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsChecker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsCheckerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.HasWorkoutsCheckerProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.PersonalWorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.PersonalWorkoutListModelProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModelProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListRefresherProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListSearcherProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenterProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenterProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenterProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewAdapter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewAdapter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.DesaturatedColorFilterProvider;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchControllerFactory;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchControllerMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerProvider;
import velrato.android.virtuagym.ui.EditWorkout;
import velrato.android.virtuagym.ui.EditWorkoutMembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Every provider and injector is held in a field, so the graph is wired once per instance and
 * reused by each inject call.
 */
public final class FragmentComponentImpl implements WorkoutInjector {
    private Provider<WorkoutListModel> overviewStateProvider;
    private MembersInjector<WorkoutListPresenter<WorkoutListFragment>> workoutListFragmentInjector;
    private MembersInjector<WorkoutOverviewAdapter> workoutListPresenterLazy;
    private Provider<WorkoutOverviewAdapter> workoutListViewSupplier;
    private MembersInjector<WorkoutListFragment> workoutListFragmentViewInjector;
    private MembersInjector<WorkoutListPresenter<WorkoutListFragmentClub>> workoutListClubInjectorSource;
    private MembersInjector<ClubWorkoutListPresenter> clubListPresenterSupplier;
    private Provider<ClubWorkoutListPresenter> clubListPresenterProvider;
    private MembersInjector<WorkoutListFragmentClub> clubListFragmentInjector;
    private MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> mineListInjectorSource;
    private MembersInjector<PersonalWorkoutListModel> mineListPresenterLazy;
    private Provider<PersonalWorkoutListModel> mineListPresenterProvider;
    private MembersInjector<MineWorkoutListPresenter> minePresenterInjector;
    private Provider<MineWorkoutListPresenter> minePresenterProvider;
    private MembersInjector<WorkoutListFragmentMine> mineListFragmentInjector;
    private MembersInjector<WorkoutListPresenter<WorkoutListFragmentPlatform>> platformListInjectorSource;
    private MembersInjector<PlatformWorkoutListPresenter> platformListPresenterLazy;
    private Provider<PlatformWorkoutListPresenter> platformListPresenterProvider;
    private MembersInjector<WorkoutListFragmentPlatform> platformListFragmentInjector;
    private MembersInjector<WorkoutOverviewPresenter> workoutOverviewPresenterInjector;
    private Provider<WorkoutOverviewPresenter> workoutOverviewPresenterProvider;
    private MembersInjector<WorkoutOverviewFragment> workoutOverviewFragmentInjector;
    private MembersInjector<WorkoutListModel> workoutOverviewProvider;
    private Provider<HasWorkoutsChecker> workoutAdapterProvider;
    private MembersInjector<HasWorkoutsChecker> workoutAdapterInjector;
    private Provider<ProfileSettings> userProfileProvider;
    private Provider<PlanDefinitionMapper> planDefinitionProvider;
    private MembersInjector<PlanDefinitionMapper> planDefinitionInjector;
    private Provider<ActivityInstanceTable> planProvider;
    private Provider<ClubFeatures> clubProvider;
    private Provider<SubscriptionPlan> sessionProvider;
    /**
     * Built from the builder's ContextHolder and wrapped in ScopedProvider, so every get() on this
     * component returns the first Context it produced. The overview presenter injector reads it.
     */
    private Provider<Context> contextProvider;
    /**
     * Backed by AccountProvider, which asks the AppComponent for its WeightMeasure on each get().
     * It feeds the overview presenter, SearchController, mine-list fragment and EditWorkout
     * injectors.
     */
    private Provider<WeightMeasure> accountProvider;
    /**
     * Backed by TokenProvider, which reads the AppComponent's HeightMeasure. Only the overview
     * presenter injector uses it.
     */
    private Provider<HeightMeasure> tokenProvider;
    /**
     * A second Context binding, distinct from contextProvider. It comes from
     * FragmentContextProvider, and ClubFeatures is built from this one rather than the scoped one.
     */
    private Provider<Context> appContextProvider;
    /**
     * Scoped, so the overview presenter injector and all four WorkoutListPresenter injectors
     * receive the same searcher instance within one component.
     */
    private Provider<WorkoutListSearcher> clubFilterProvider;
    /**
     * Scoped like clubFilterProvider, so every presenter wired here shares one refresher.
     */
    private Provider<WorkoutListRefresher> clubListProvider;
    private Provider<SearchController> widgetProvider;
    private MembersInjector<SearchController> widgetInjector;
    private Provider<SQLiteDatabase> databaseProvider;
    private Provider<ActivityInstanceReader> exerciseProvider;
    private MembersInjector<ActivityInstanceReader> exerciseInjector;
    private Provider<PlanDefinitionListLoader> sessionRepositoryProvider;
    private MembersInjector<PlanDefinitionListLoader> sessionInjector;
    private MembersInjector<EditWorkout> editWorkoutInjector;

    /**
     * The assert runs only when assertions are enabled. build() passes its own builder after
     * checking both fields for null, so initialize never sees missing values from that path.
     */
    FragmentComponentImpl(FragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh, empty builder. Calling build() on it before setting contextHolder and
     * applicationComponent throws IllegalStateException.
     */
    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Order matters here. Each create call receives the current value of fields assigned above it,
     * so moving a line above the assignment of a field it reads would pass null into that
     * provider. For example, userProfileProvider must come after sessionProvider, and
     * overviewStateProvider after workoutOverviewProvider.
     */
    private void initialize(FragmentComponentBuilder builder) {
        this.contextProvider = ScopedProvider.create(ContextModule.provideContext(builder.fragmentModule));
        // FragmentSessionProvider is given the builder. It must be assigned before
        // userProfileProvider and the WorkoutOverviewAdapter injector read it.
        this.sessionProvider = new FragmentSessionProvider(this, builder);
        this.userProfileProvider = UserProfileProvider.create(this.sessionProvider);
        this.workoutAdapterInjector = HasWorkoutsCheckerMembersInjector.create(this.userProfileProvider);
        // The provider is handed the injector, so the HasWorkoutsChecker instances it supplies can
        // have their fields filled from userProfileProvider.
        this.workoutAdapterProvider = HasWorkoutsCheckerProvider.create(this.workoutAdapterInjector);
        this.accountProvider = new AccountProvider(this, builder);
        this.tokenProvider = new TokenProvider(this, builder);
        this.appContextProvider = new FragmentContextProvider(this, builder);
        this.clubProvider = ClubFeaturesFactory.create(this.appContextProvider);
        // noOp means the searcher has no fields of its own to fill. ScopedProvider then keeps the
        // first instance created.
        this.clubFilterProvider = ScopedProvider.create(WorkoutListSearcherProvider.create(MembersInjectors.noOp()));
        this.clubListProvider = ScopedProvider.create(WorkoutListRefresherProvider.create(MembersInjectors.noOp()));
        // The nine arguments must follow the create signature's order, because several are
        // providers of similar kinds. The tooltip and sync event bus bindings are passed straight
        // in and not kept in fields.
        this.workoutOverviewPresenterInjector = PresenterMembersInjector.create(this.workoutAdapterProvider, this.accountProvider, this.tokenProvider, this.clubProvider, this.contextProvider, this.clubFilterProvider, this.clubListProvider, TooltipManagerProvider.provideFactory(), SyncEventBusFactory.provide());
        this.workoutOverviewPresenterProvider = PresenterFactory.create(this.workoutOverviewPresenterInjector);
        this.widgetInjector = SearchControllerMembersInjector.create(this.accountProvider);
        this.widgetProvider = SearchControllerFactory.create(this.widgetInjector);
        // noOp skips any supertype injection. The overview fragment receives a presenter from
        // workoutOverviewPresenterProvider and a SearchController built from accountProvider.
        this.workoutOverviewFragmentInjector = WorkoutOverviewFragment_MembersInjector.create(MembersInjectors.noOp(), this.workoutOverviewPresenterProvider, this.widgetProvider);
        // Only the PlanDefinitionListLoader injector reads the database provider.
        this.databaseProvider = new FragmentDatabaseProvider(this, builder);
        // One ActivityInstanceTable provider feeds both the PlanDefinitionMapper injector and the
        // ActivityInstanceReader injector, so both chains draw from the same binding.
        this.planProvider = ActivityInstanceTableProvider.create(MembersInjectors.noOp());
        this.planDefinitionInjector = PlanDefinitionMembersInjector.create(this.planProvider);
        this.planDefinitionProvider = PlanDefinitionFactory.create(this.planDefinitionInjector);
        this.exerciseInjector = ActivityInstanceReaderMembersInjector.create(MembersInjectors.noOp(), this.planProvider);
        this.exerciseProvider = ActivityInstanceReaderProvider.create(this.exerciseInjector);
        // The loader depends on three bindings assigned just above: the database, the mapper and
        // the reader. This line has to come after all three.
        this.sessionInjector = PlanDefinitionListLoaderMembersInjector.create(MembersInjectors.noOp(), this.databaseProvider, this.planDefinitionProvider, this.exerciseProvider);
        this.sessionRepositoryProvider = PlanDefinitionListLoaderFactory.create(this.sessionInjector);
        // WorkoutListModel is filled from the profile settings, the plan definition loader and the
        // mapper. Both overviewStateProvider and the PersonalWorkoutListModel chain reuse this
        // injector.
        this.workoutOverviewProvider = WorkoutListModelMembersInjector.create(this.userProfileProvider, this.sessionRepositoryProvider, this.planDefinitionProvider);
        this.overviewStateProvider = WorkoutListModelProvider.create(this.workoutOverviewProvider);
        // This is the first of four WorkoutListPresenter injectors wired with the same three
        // providers. overviewStateProvider is not wrapped in ScopedProvider, while the searcher
        // and refresher are, so presenters share those two objects.
        this.workoutListFragmentInjector = WorkoutListPresenterMembersInjector.create(this.overviewStateProvider, this.clubFilterProvider, this.clubListProvider);
        this.workoutListPresenterLazy = WorkoutOverviewAdapter_MembersInjector.create(MembersInjectors.noOp(), this.sessionProvider, DesaturatedColorFilterProvider.provideFactory());
        this.workoutListViewSupplier = WorkoutOverviewAdapter_Factory.create(this.workoutListPresenterLazy);
        // This base fragment injector also serves as the supertype step of the club, mine and
        // platform fragment injectors, so each of those fragments gets an adapter from
        // workoutListViewSupplier.
        this.workoutListFragmentViewInjector = WorkoutListFragment_MembersInjector.create(MembersInjectors.noOp(), this.workoutListViewSupplier);
        this.workoutListClubInjectorSource = WorkoutListPresenterMembersInjector.create(this.overviewStateProvider, this.clubFilterProvider, this.clubListProvider);
        // delegatingTo reuses the WorkoutListPresenter injector for the club presenter type. A
        // ClubWorkoutListPresenter therefore gets only the fields that injector fills.
        this.clubListPresenterSupplier = MembersInjectors.delegatingTo(this.workoutListClubInjectorSource);
        this.clubListPresenterProvider = ClubWorkoutListPresenterProvider.create(this.clubListPresenterSupplier);
        this.clubListFragmentInjector = WorkoutListFragmentClub_MembersInjector.create(this.workoutListFragmentViewInjector, this.clubListPresenterProvider);
        this.mineListInjectorSource = WorkoutListPresenterMembersInjector.create(this.overviewStateProvider, this.clubFilterProvider, this.clubListProvider);
        // PersonalWorkoutListModel is filled by the WorkoutListModel injector, so it gets the same
        // profile, loader and mapper dependencies.
        this.mineListPresenterLazy = MembersInjectors.delegatingTo(this.workoutOverviewProvider);
        this.mineListPresenterProvider = PersonalWorkoutListModelProvider.create(this.mineListPresenterLazy);
        // Unlike the club and platform presenters, which only delegate, the mine presenter adds a
        // PersonalWorkoutListModel provider on top of its base presenter injector.
        this.minePresenterInjector = MineWorkoutListPresenterMembersInjector.create(this.mineListInjectorSource, this.mineListPresenterProvider);
        this.minePresenterProvider = MineWorkoutListPresenterProvider.create(this.minePresenterInjector);
        // Beyond the base fragment step, the mine fragment also receives its own adapter supplier
        // and the WeightMeasure from accountProvider.
        this.mineListFragmentInjector = WorkoutListFragmentMine_MembersInjector.create(this.workoutListFragmentViewInjector, this.minePresenterProvider, this.workoutListViewSupplier, this.accountProvider);
        this.platformListInjectorSource = WorkoutListPresenterMembersInjector.create(this.overviewStateProvider, this.clubFilterProvider, this.clubListProvider);
        // The platform presenter mirrors the club wiring: it delegates to its own copy of the base
        // presenter injector.
        this.platformListPresenterLazy = MembersInjectors.delegatingTo(this.platformListInjectorSource);
        this.platformListPresenterProvider = PlatformWorkoutListPresenterProvider.create(this.platformListPresenterLazy);
        this.platformListFragmentInjector = WorkoutListFragmentPlatform_MembersInjector.create(this.workoutListFragmentViewInjector, this.platformListPresenterProvider);
        this.editWorkoutInjector = EditWorkoutMembersInjector.create(MembersInjectors.noOp(), TooltipManagerProvider.provideFactory(), this.accountProvider);
    }

    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutOverviewFragment workoutOverviewFragment) {
        this.workoutOverviewFragmentInjector.injectMembers(workoutOverviewFragment);
    }

    /**
     * Only the WorkoutListFragment parameterization reaches this method. The club, mine and
     * platform presenters are filled through their providers instead.
     */
    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutListPresenter<WorkoutListFragment> workoutListPresenter) {
        this.workoutListFragmentInjector.injectMembers(workoutListPresenter);
    }

    /**
     * This fills only what WorkoutListFragment declares. The three subclass methods below run this
     * same injector as their supertype step before adding their own fields.
     */
    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutListFragment workoutListFragment) {
        this.workoutListFragmentViewInjector.injectMembers(workoutListFragment);
    }

    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutListFragmentClub workoutListFragmentClub) {
        this.clubListFragmentInjector.injectMembers(workoutListFragmentClub);
    }

    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutListFragmentMine workoutListFragmentMine) {
        // This fills the most fields of the list fragments: base adapter, mine presenter, a second
        // adapter supplier and WeightMeasure.
        this.mineListFragmentInjector.injectMembers(workoutListFragmentMine);
    }

    @Override // velrato.android.virtuagym.injection.WorkoutInjector
    public void inject(WorkoutListFragmentPlatform workoutListFragmentPlatform) {
        this.platformListFragmentInjector.injectMembers(workoutListFragmentPlatform);
    }
}
