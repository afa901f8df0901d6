package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageFactory;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.common.structure.domain.userprofile.UserProfileStoreProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DistanceConverterFactory;
import velrato.android.common.structure.domain.units.WeightConverterFactory;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryFactory;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStoreFactory;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderProvider;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepositoryProvider;
import velrato.android.virtuagym.structure.domain.banner.BannerStore;
import velrato.android.virtuagym.structure.domain.banner.BannerStoreFactory;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounter;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounterFactory;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSourceFactory;
import velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearer;
import velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearerFactory;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderMembersInjector;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryMembersInjector;
import velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository;
import velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository_Provider;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMembersInjector;
import velrato.android.virtuagym.structure.domain.repository.ObservableRepository;
import velrato.android.virtuagym.structure.domain.repository.ObservableRepositoryInjector;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasksFactory;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasksMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask;
import velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask;
import velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTaskFactory;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitionsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitionsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitionsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivities;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivitiesMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivitiesProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanNeoHealthConnections;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanNeoHealthConnectionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUser;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetrics;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetricsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetricsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsProvider;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserProvider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Wires the CleanupTasks graph and injects an ObservableRepository through inject(). Field names
 * do not follow the types they hold, so pair them by the create calls. For example, workoutLazy
 * feeds workoutItemProvider, while workoutProvider holds the ClubDataSource.
 */
public final class FitnessComponent implements GroupInjector {
  private Provider<PlanDefinitionMapper> planDefinitionProvider;

  private MembersInjector<PlanDefinitionMapper> planDefinitionLazy;

  private Provider<CleanUser> measureProvider;

  private MembersInjector<CleanUser> measureLazy;

  private Provider<UserProfileStore> commonProvider;

  /**
   * This provider is shared by the ActivityInstanceRepository, PlanDefinitionRepository,
   * PlanDefinitionMapper and ActivityInstanceReader injectors, so changing it affects all four.
   */
  private Provider<ActivityInstanceTable> modelProvider;

  /**
   * Shared by the BodyMetricsStorage, PlanDefinitionRepository and PlanDefinitionListLoader
   * injectors. Every value it hands out comes from the AppComponent.
   */
  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<CleanActivities> accountRepositoryProvider;

  private MembersInjector<CleanActivities> accountRepositoryLazy;

  private Provider<ActivityInstanceRepository> accountProvider;

  private MembersInjector<ActivityInstanceRepository> accountLazy;

  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionLazy;

  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private Provider<LengthUnit> lengthUnitProvider;

  private Provider<BodyMetricFormatter> modelHolderProvider;

  private MembersInjector<BodyMetricFormatter> modelLazy;

  private Provider<BodyMetricMapper> modelEntityProvider;

  private MembersInjector<BodyMetricMapper> modelEntityLazy;

  private Provider<BodyMetricsStorage> commonRepositoryProvider;

  private MembersInjector<BodyMetricsStorage> commonRepositoryLazy;

  private Provider<CleanUserBodymetrics> fitnessRepositoryProvider;

  private MembersInjector<CleanUserBodymetrics> fitnessRepositoryLazy;

  private Provider<CleanNeoHealthConnections> settingsProvider;

  private Provider<PlanDefinitionRepository> sessionProvider;

  private MembersInjector<PlanDefinitionRepository> sessionLazy;

  private Provider<ActivityInstanceReader> planRepositoryProvider;

  private MembersInjector<ActivityInstanceReader> planRepositoryLazy;

  private Provider<PlanDefinitionListLoader> sessionRepositoryProvider;

  private MembersInjector<PlanDefinitionListLoader> sessionRepositoryLazy;

  private Provider<CleanUserPlanDefinitions> exerciseProvider;

  private MembersInjector<CleanUserPlanDefinitions> exerciseLazy;

  private Provider<CleanUserActivityDefinitions> exerciseSetProvider;

  private Provider<ClubDataSource> workoutProvider;

  private Provider<CleanClubsTask> workoutItemProvider;

  private MembersInjector<CleanClubsTask> workoutLazy;

  private Provider<BannerStore> trainingProvider;

  private Provider<CleanBannersTask> sportProvider;

  private MembersInjector<CleanBannersTask> sportLazy;

  private Provider<NavigationItemRepository> goalProvider;

  private Provider<CleanNavigationItemsTask> goalItemProvider;

  private MembersInjector<CleanNavigationItemsTask> goalLazy;

  private Provider<CleanClubPlanDefinitionsTask> challengeProvider;

  private MembersInjector<CleanClubPlanDefinitionsTask> challengeLazy;

  private Provider<FitGroupClearer> clubProvider;

  private Provider<CleanGroupsTask> clubItemProvider;

  private MembersInjector<CleanGroupsTask> clubLazy;

  private Provider<ActivityDefinitionMapper> activityDefinitionProvider;

  private Provider<ActivityDefinitionQuery> activityProvider;

  private MembersInjector<ActivityDefinitionQuery> activityLazy;

  private Provider<ActivityDefinitionStore> activityRepositoryProvider;

  private Provider<CleanClubActivityDefinitionsTask> memberProvider;

  private MembersInjector<CleanClubActivityDefinitionsTask> memberLazy;

  private Provider<SocialUpdateRepository> mealProvider;

  private MembersInjector<CleanSocialUpdatesTask> mealLazy;

  private Provider<CleanSocialUpdatesTask> mealItemProvider;

  private Provider<ChallengeCounter> noteProvider;

  private MembersInjector<CleanChallengesTask> noteLazy;

  private Provider<CleanChallengesTask> noteItemProvider;

  private Provider<CleanActivityDefinitions> reviewProvider;

  private MembersInjector<CleanActivityDefinitions> reviewLazy;

  private Provider<CleanBodymetricDefinitions> scheduleProvider;

  private MembersInjector<CleanBodymetricDefinitions> scheduleLazy;

  private Provider<CleanPlanDefinitions> trackerProvider;

  private MembersInjector<CleanPlanDefinitions> trackerLazy;

  private Provider<CleanupTasks> repositoryProvider;

  private MembersInjector<CleanupTasks> repositoryLazy;

  private MembersInjector<ObservableRepository> useCaseLazy;

  FitnessComponent(FitnessComponentBuilder builder) {
    // This check runs only when Java assertions are enabled. Otherwise a null builder first fails
    // with a NullPointerException when DatabaseProvider4 reads applicationComponent from it.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The builder's constructor is package-private, so code outside this package starts here. Each
   * call returns a new, empty builder.
   */
  public static FitnessComponentBuilder createBuilder() {
    return new FitnessComponentBuilder();
  }

  // Builds every members injector and provider in dependency order.
  @SuppressWarnings("unchecked")
  private void initialize(final FitnessComponentBuilder builder) {
    // Order matters throughout this method. Java passes a field's current value into each create
    // call, so moving this assignment below measureLazy would hand CleanUserMembersInjector a
    // null.
    this.commonProvider = UserProfileStoreProvider.create(MembersInjectors.noOp());
    this.measureLazy = CleanUserMembersInjector.create(MembersInjectors.noOp(), this.commonProvider);
    this.measureProvider = CleanUserProvider.create(this.measureLazy);
    this.modelProvider = ActivityInstanceTableProvider.create(MembersInjectors.noOp());
    this.accountLazy =
        ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.noOp(), this.modelProvider);
    this.accountProvider = ActivityInstanceRepositoryProvider.create(this.accountLazy);
    this.accountRepositoryLazy =
        CleanActivitiesMembersInjector.create(MembersInjectors.noOp(), this.accountProvider);
    this.accountRepositoryProvider = CleanActivitiesProvider.create(this.accountRepositoryLazy);
    // The provider stores this half-built component but reads only builder.applicationComponent in
    // its constructor. Nothing on the component is used yet.
    this.databaseProvider = new DatabaseProvider4(this, builder);
    // The definition provider built from this injector feeds three later injectors: the formatter,
    // the mapper and CleanBodymetricDefinitions.
    this.bodyMetricDefinitionLazy =
        BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(),
            BodyMetricDefinitionFactory.getInstance());
    this.bodyMetricDefinitionProvider =
        BodyMetricDefinitionManagerFactory.create(this.bodyMetricDefinitionLazy);
    // The units are fetched from the AppComponent each time the provider is asked, not at this
    // point.
    this.weightUnitProvider = new WeightUnitProvider(this, builder);
    this.lengthUnitProvider = new LengthUnitProvider(this, builder);
    // Arguments are positional: the two unit providers, then the two converter factories, then the
    // definition provider.
    this.modelLazy =
        BodyMetricFormatterInjector.create(this.weightUnitProvider,
            this.lengthUnitProvider,
            WeightConverterFactory.getInstance(),
            DistanceConverterFactory.getInstance(),
            this.bodyMetricDefinitionProvider);
    this.modelHolderProvider = BodyMetricFormatterProvider.create(this.modelLazy);
    // The mapper needs the formatter provider, and the formatter needs both unit providers. Both
    // must therefore be assigned above this line.
    this.modelEntityLazy =
        BodyMetricMapperInjector.create(MembersInjectors.noOp(),
            this.bodyMetricDefinitionProvider,
            this.modelHolderProvider);
    this.modelEntityProvider = BodyMetricMapperProvider.create(this.modelEntityLazy);
    // This is the first use of databaseProvider. The chain runs definition manager, then
    // formatter, then mapper, then storage, then CleanUserBodymetrics.
    this.commonRepositoryLazy =
        BodyMetricsStorageMembersInjector.create(MembersInjectors.noOp(), this.databaseProvider, this.modelEntityProvider);
    this.commonRepositoryProvider = BodyMetricsStorageFactory.ofProvider(this.commonRepositoryLazy);
    this.fitnessRepositoryLazy =
        CleanUserBodymetricsMembersInjector.create(MembersInjectors.noOp(), this.commonRepositoryProvider);
    this.fitnessRepositoryProvider = CleanUserBodymetricsProvider.create(this.fitnessRepositoryLazy);
    // This provider is created without an injector field of this component, so there is no
    // matching Lazy field. The same holds for exerciseSetProvider and the store factories below.
    this.settingsProvider = CleanNeoHealthConnectionsProvider.create(MembersInjectors.noOp());
    this.sessionLazy =
        PlanDefinitionRepositoryMembersInjector.create(MembersInjectors.noOp(), this.databaseProvider, this.modelProvider);
    this.sessionProvider = PlanDefinitionRepositoryFactory.create(this.sessionLazy);
    this.planDefinitionLazy = PlanDefinitionMembersInjector.create(this.modelProvider);
    this.planDefinitionProvider = PlanDefinitionFactory.create(this.planDefinitionLazy);
    this.planRepositoryLazy =
        ActivityInstanceReaderMembersInjector.create(MembersInjectors.noOp(), this.modelProvider);
    this.planRepositoryProvider = ActivityInstanceReaderProvider.create(this.planRepositoryLazy);
    // Needs databaseProvider, the plan definition mapper and the ActivityInstanceReader provider.
    // All three must be assigned before this line.
    this.sessionRepositoryLazy =
        PlanDefinitionListLoaderMembersInjector.create(MembersInjectors.noOp(),
            this.databaseProvider,
            this.planDefinitionProvider,
            this.planRepositoryProvider);
    this.sessionRepositoryProvider = PlanDefinitionListLoaderFactory.create(this.sessionRepositoryLazy);
    // sessionProvider and sessionRepositoryProvider are each shared by three injectors: this one,
    // CleanClubPlanDefinitionsTask and CleanPlanDefinitions.
    this.exerciseLazy =
        CleanUserPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.sessionProvider, this.sessionRepositoryProvider);
    this.exerciseProvider = CleanUserPlanDefinitionsProvider.create(this.exerciseLazy);
    this.exerciseSetProvider = CleanUserActivityDefinitionsProvider.create(MembersInjectors.noOp());
    this.workoutProvider = ClubDataSourceFactory.create(MembersInjectors.noOp());
    this.workoutLazy = CleanClubsTaskMembersInjector.create(MembersInjectors.noOp(), this.workoutProvider);
    this.workoutItemProvider = CleanClubsTaskFactory.create(this.workoutLazy);
    this.trainingProvider = BannerStoreFactory.create(MembersInjectors.noOp());
    this.sportLazy = CleanBannersTaskMembersInjector.create(MembersInjectors.noOp(), this.trainingProvider);
    this.sportProvider = CleanBannersTaskFactory.create(this.sportLazy);
    this.goalProvider = NavigationItemRepositoryFactory.create(MembersInjectors.noOp());
    this.goalLazy = CleanNavigationItemsTaskMembersInjector.create(MembersInjectors.noOp(), this.goalProvider);
    this.goalItemProvider = CleanNavigationItemsTaskFactory.create(this.goalLazy);
    // The two session providers are passed here in the reverse order from the other two users.
    // Arguments are positional, so follow each create method's own parameter order rather than
    // aligning the calls.
    this.challengeLazy =
        CleanClubPlanDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), this.sessionRepositoryProvider, this.sessionProvider);
    this.challengeProvider = CleanClubPlanDefinitionsTaskFactory.create(this.challengeLazy);
    this.clubProvider = FitGroupClearerFactory.create(MembersInjectors.noOp());
    this.clubLazy = CleanGroupsTaskMembersInjector.create(MembersInjectors.noOp(), this.clubProvider);
    this.clubItemProvider = CleanGroupsTaskFactory.create(this.clubLazy);
    this.activityDefinitionProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.noOp());
    this.activityLazy =
        ActivityDefinitionQueryMembersInjector.create(MembersInjectors.noOp(), this.activityDefinitionProvider);
    this.activityProvider = ActivityDefinitionQueryFactory.create(this.activityLazy);
    this.activityRepositoryProvider = ActivityDefinitionStoreFactory.create(MembersInjectors.noOp());
    // activityProvider and activityRepositoryProvider are passed, in this order, both to this task
    // and to CleanActivityDefinitions.
    this.memberLazy =
        CleanClubActivityDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), this.activityProvider, this.activityRepositoryProvider);
    this.memberProvider = CleanClubActivityDefinitionsTaskFactory.create(this.memberLazy);
    this.mealProvider = SocialUpdateRepository_Provider.create(MembersInjectors.noOp());
    this.mealLazy = CleanSocialUpdatesTaskMembersInjector.create(MembersInjectors.noOp(), this.mealProvider);
    this.mealItemProvider = CleanSocialUpdatesTaskFactory.create(this.mealLazy);
    this.noteProvider = ChallengeCounterFactory.create(MembersInjectors.noOp());
    this.noteLazy = CleanChallengesTaskMembersInjector.create(MembersInjectors.noOp(), this.noteProvider);
    this.noteItemProvider = CleanChallengesTaskFactory.create(this.noteLazy);
    this.reviewLazy =
        CleanActivityDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.activityProvider, this.activityRepositoryProvider);
    this.reviewProvider = CleanActivityDefinitionsProvider.create(this.reviewLazy);
    // Reuses the bodyMetricDefinitionProvider built for the formatter rather than a new one.
    this.scheduleLazy =
        CleanBodymetricDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.bodyMetricDefinitionProvider);
    this.scheduleProvider = CleanBodymetricDefinitionsProvider.create(this.scheduleLazy);
    this.trackerLazy =
        CleanPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(),
            this.sessionProvider,
            this.sessionRepositoryProvider);
    this.trackerProvider = CleanPlanDefinitionsProvider.create(this.trackerLazy);
    // Takes seventeen providers, positionally. Each must be assigned above, because a field still
    // null here is passed as null. A new cleanup task goes at the position this create method
    // expects.
    this.repositoryLazy =
        CleanupTasksMembersInjector.create(this.measureProvider,
            this.accountRepositoryProvider,
            this.fitnessRepositoryProvider,
            this.settingsProvider,
            this.exerciseProvider,
            this.exerciseSetProvider,
            this.workoutItemProvider,
            this.sportProvider,
            this.goalItemProvider,
            this.challengeProvider,
            this.clubItemProvider,
            this.memberProvider,
            this.mealItemProvider,
            this.noteItemProvider,
            this.reviewProvider,
            this.scheduleProvider,
            this.trackerProvider);
    this.repositoryProvider = CleanupTasksFactory.create(this.repositoryLazy);
    // Assigned last because it sits at the end of the whole chain, reached through
    // repositoryProvider.
    this.useCaseLazy = ObservableRepositoryInjector.create(this.repositoryProvider);
  }

  @Override
  public void inject(ObservableRepository useCase) {
    // useCaseLazy is always set here, since the constructor runs initialize before any caller
    // holds the component.
    useCaseLazy.injectMembers(useCase);
  }
}
