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
import velrato.android.virtuagym.structure.domain.db.activityinstance.ActivityInstanceRepositoryProvider;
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
import velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepositoryFactory;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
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

/**
 * Wires the CleanupTasks graph and injects an ObservableRepository through inject(). Field names
 * do not follow the types they hold, so pair them by the create calls. For example, workoutLazy
 * feeds workoutItemProvider, while workoutProvider holds the ClubDataSource.
 */
public final class FitnessComponent implements GroupInjector {
  private c.a.a_2<PlanDefinitionMapper> planDefinitionProvider;

  private b.a_2<PlanDefinitionMapper> planDefinitionLazy;

  private c.a.a_2<CleanUser> measureProvider;

  private b.a_2<CleanUser> measureLazy;

  private c.a.a_2<UserProfileStore> commonProvider;

  /**
   * This provider is shared by the ActivityInstanceRepository, PlanDefinitionRepository,
   * PlanDefinitionMapper and ActivityInstanceReader injectors, so changing it affects all four.
   */
  private c.a.a_2<ActivityInstanceTable> modelProvider;

  /**
   * Shared by the BodyMetricsStorage, PlanDefinitionRepository and PlanDefinitionListLoader
   * injectors. Every value it hands out comes from the AppComponent.
   */
  private c.a.a_2<SQLiteDatabase> databaseProvider;

  private c.a.a_2<CleanActivities> accountRepositoryProvider;

  private b.a_2<CleanActivities> accountRepositoryLazy;

  private c.a.a_2<ActivityInstanceRepository> accountProvider;

  private b.a_2<ActivityInstanceRepository> accountLazy;

  private b.a_2<BodyMetricDefinitionManager> bodyMetricDefinitionLazy;

  private c.a.a_2<BodyMetricDefinitionManager> bodyMetricDefinitionProvider;

  private c.a.a_2<WeightUnit> weightUnitProvider;

  private c.a.a_2<LengthUnit> lengthUnitProvider;

  private c.a.a_2<BodyMetricFormatter> modelHolderProvider;

  private b.a_2<BodyMetricFormatter> modelLazy;

  private c.a.a_2<BodyMetricMapper> modelEntityProvider;

  private b.a_2<BodyMetricMapper> modelEntityLazy;

  private c.a.a_2<BodyMetricsStorage> commonRepositoryProvider;

  private b.a_2<BodyMetricsStorage> commonRepositoryLazy;

  private c.a.a_2<CleanUserBodymetrics> fitnessRepositoryProvider;

  private b.a_2<CleanUserBodymetrics> fitnessRepositoryLazy;

  private c.a.a_2<CleanNeoHealthConnections> settingsProvider;

  private c.a.a_2<PlanDefinitionRepository> sessionProvider;

  private b.a_2<PlanDefinitionRepository> sessionLazy;

  private c.a.a_2<ActivityInstanceReader> planRepositoryProvider;

  private b.a_2<ActivityInstanceReader> planRepositoryLazy;

  private c.a.a_2<PlanDefinitionListLoader> sessionRepositoryProvider;

  private b.a_2<PlanDefinitionListLoader> sessionRepositoryLazy;

  private c.a.a_2<CleanUserPlanDefinitions> exerciseProvider;

  private b.a_2<CleanUserPlanDefinitions> exerciseLazy;

  private c.a.a_2<CleanUserActivityDefinitions> exerciseSetProvider;

  private c.a.a_2<ClubDataSource> workoutProvider;

  private c.a.a_2<CleanClubsTask> workoutItemProvider;

  private b.a_2<CleanClubsTask> workoutLazy;

  private c.a.a_2<BannerStore> trainingProvider;

  private c.a.a_2<CleanBannersTask> sportProvider;

  private b.a_2<CleanBannersTask> sportLazy;

  private c.a.a_2<NavigationItemRepository> goalProvider;

  private c.a.a_2<CleanNavigationItemsTask> goalItemProvider;

  private b.a_2<CleanNavigationItemsTask> goalLazy;

  private c.a.a_2<CleanClubPlanDefinitionsTask> challengeProvider;

  private b.a_2<CleanClubPlanDefinitionsTask> challengeLazy;

  private c.a.a_2<FitGroupClearer> clubProvider;

  private c.a.a_2<CleanGroupsTask> clubItemProvider;

  private b.a_2<CleanGroupsTask> clubLazy;

  private c.a.a_2<ActivityDefinitionMapper> activityDefinitionProvider;

  private c.a.a_2<ActivityDefinitionQuery> activityProvider;

  private b.a_2<ActivityDefinitionQuery> activityLazy;

  private c.a.a_2<ActivityDefinitionStore> activityRepositoryProvider;

  private c.a.a_2<CleanClubActivityDefinitionsTask> memberProvider;

  private b.a_2<CleanClubActivityDefinitionsTask> memberLazy;

  private c.a.a_2<SocialUpdateRepository> mealProvider;

  private b.a_2<CleanSocialUpdatesTask> mealLazy;

  private c.a.a_2<CleanSocialUpdatesTask> mealItemProvider;

  private c.a.a_2<ChallengeCounter> noteProvider;

  private b.a_2<CleanChallengesTask> noteLazy;

  private c.a.a_2<CleanChallengesTask> noteItemProvider;

  private c.a.a_2<CleanActivityDefinitions> reviewProvider;

  private b.a_2<CleanActivityDefinitions> reviewLazy;

  private c.a.a_2<CleanBodymetricDefinitions> scheduleProvider;

  private b.a_2<CleanBodymetricDefinitions> scheduleLazy;

  private c.a.a_2<CleanPlanDefinitions> trackerProvider;

  private b.a_2<CleanPlanDefinitions> trackerLazy;

  private c.a.a_2<CleanupTasks> repositoryProvider;

  private b.a_2<CleanupTasks> repositoryLazy;

  private b.a_2<ObservableRepository> useCaseLazy;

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
    this.commonProvider = UserProfileStoreProvider.create(b.a.b_2.a());
    this.measureLazy = CleanUserMembersInjector.create(b.a.b_2.a(), this.commonProvider);
    this.measureProvider = CleanUserProvider.create(this.measureLazy);
    this.modelProvider = ActivityInstanceTableProvider.create(b.a.b_2.a());
    this.accountLazy =
        ActivityInstanceRepositoryMembersInjector.create(b.a.b_2.a(), this.modelProvider);
    this.accountProvider = ActivityInstanceRepositoryProvider.create(this.accountLazy);
    this.accountRepositoryLazy =
        CleanActivitiesMembersInjector.create(b.a.b_2.a(), this.accountProvider);
    this.accountRepositoryProvider = CleanActivitiesProvider.create(this.accountRepositoryLazy);
    // The provider stores this half-built component but reads only builder.applicationComponent in
    // its constructor. Nothing on the component is used yet.
    this.databaseProvider = new DatabaseProvider4(this, builder);
    // The definition provider built from this injector feeds three later injectors: the formatter,
    // the mapper and CleanBodymetricDefinitions.
    this.bodyMetricDefinitionLazy =
        BodyMetricDefinitionManagerMembersInjector.create(b.a.b_2.a(),
            BodyMetricDefinitionFactory.create());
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
            WeightConverterFactory.create(),
            DistanceConverterFactory.create(),
            this.bodyMetricDefinitionProvider);
    this.modelHolderProvider = BodyMetricFormatterProvider.create(this.modelLazy);
    // The mapper needs the formatter provider, and the formatter needs both unit providers. Both
    // must therefore be assigned above this line.
    this.modelEntityLazy =
        BodyMetricMapperInjector.create(b.a.b_2.a(),
            this.bodyMetricDefinitionProvider,
            this.modelHolderProvider);
    this.modelEntityProvider = BodyMetricMapperProvider.create(this.modelEntityLazy);
    // This is the first use of databaseProvider. The chain runs definition manager, then
    // formatter, then mapper, then storage, then CleanUserBodymetrics.
    this.commonRepositoryLazy =
        BodyMetricsStorageMembersInjector.create(b.a.b_2.a(), this.databaseProvider, this.modelEntityProvider);
    this.commonRepositoryProvider = BodyMetricsStorageFactory.create(this.commonRepositoryLazy);
    this.fitnessRepositoryLazy =
        CleanUserBodymetricsMembersInjector.create(b.a.b_2.a(), this.commonRepositoryProvider);
    this.fitnessRepositoryProvider = CleanUserBodymetricsProvider.create(this.fitnessRepositoryLazy);
    // This provider is created without an injector field of this component, so there is no
    // matching Lazy field. The same holds for exerciseSetProvider and the store factories below.
    this.settingsProvider = CleanNeoHealthConnectionsProvider.create(b.a.b_2.a());
    this.sessionLazy =
        PlanDefinitionRepositoryMembersInjector.create(b.a.b_2.a(), this.databaseProvider, this.modelProvider);
    this.sessionProvider = PlanDefinitionRepositoryFactory.create(this.sessionLazy);
    this.planDefinitionLazy = PlanDefinitionMapperMembersInjector.create(this.modelProvider);
    this.planDefinitionProvider = PlanDefinitionMapperFactory.create(this.planDefinitionLazy);
    this.planRepositoryLazy =
        ActivityInstanceReaderMembersInjector.create(b.a.b_2.a(), this.modelProvider);
    this.planRepositoryProvider = ActivityInstanceReaderProvider.create(this.planRepositoryLazy);
    // Needs databaseProvider, the plan definition mapper and the ActivityInstanceReader provider.
    // All three must be assigned before this line.
    this.sessionRepositoryLazy =
        PlanDefinitionListLoaderMembersInjector.create(b.a.b_2.a(),
            this.databaseProvider,
            this.planDefinitionProvider,
            this.planRepositoryProvider);
    this.sessionRepositoryProvider = PlanDefinitionListLoaderFactory.create(this.sessionRepositoryLazy);
    // sessionProvider and sessionRepositoryProvider are each shared by three injectors: this one,
    // CleanClubPlanDefinitionsTask and CleanPlanDefinitions.
    this.exerciseLazy =
        CleanUserPlanDefinitionsMembersInjector.create(b.a.b_2.a(), this.sessionProvider, this.sessionRepositoryProvider);
    this.exerciseProvider = CleanUserPlanDefinitionsProvider.create(this.exerciseLazy);
    this.exerciseSetProvider = CleanUserActivityDefinitionsProvider.create(b.a.b_2.a());
    this.workoutProvider = ClubDataSourceFactory.create(b.a.b_2.a());
    this.workoutLazy = CleanClubsTaskMembersInjector.create(b.a.b_2.a(), this.workoutProvider);
    this.workoutItemProvider = CleanClubsTaskFactory.create(this.workoutLazy);
    this.trainingProvider = BannerStoreFactory.create(b.a.b_2.a());
    this.sportLazy = CleanBannersTaskMembersInjector.create(b.a.b_2.a(), this.trainingProvider);
    this.sportProvider = CleanBannersTaskFactory.create(this.sportLazy);
    this.goalProvider = NavigationItemRepositoryFactory.create(b.a.b_2.a());
    this.goalLazy = CleanNavigationItemsTaskMembersInjector.create(b.a.b_2.a(), this.goalProvider);
    this.goalItemProvider = CleanNavigationItemsTaskFactory.create(this.goalLazy);
    // The two session providers are passed here in the reverse order from the other two users.
    // Arguments are positional, so follow each create method's own parameter order rather than
    // aligning the calls.
    this.challengeLazy =
        CleanClubPlanDefinitionsTaskMembersInjector.create(b.a.b_2.a(), this.sessionRepositoryProvider, this.sessionProvider);
    this.challengeProvider = CleanClubPlanDefinitionsTaskFactory.create(this.challengeLazy);
    this.clubProvider = FitGroupClearerFactory.create(b.a.b_2.a());
    this.clubLazy = CleanGroupsTaskMembersInjector.create(b.a.b_2.a(), this.clubProvider);
    this.clubItemProvider = CleanGroupsTaskFactory.create(this.clubLazy);
    this.activityDefinitionProvider = ActivityDefinitionMapperFactory.create(b.a.b_2.a());
    this.activityLazy =
        ActivityDefinitionQueryMembersInjector.create(b.a.b_2.a(), this.activityDefinitionProvider);
    this.activityProvider = ActivityDefinitionQueryFactory.create(this.activityLazy);
    this.activityRepositoryProvider = ActivityDefinitionStoreFactory.create(b.a.b_2.a());
    // activityProvider and activityRepositoryProvider are passed, in this order, both to this task
    // and to CleanActivityDefinitions.
    this.memberLazy =
        CleanClubActivityDefinitionsTaskMembersInjector.create(b.a.b_2.a(), this.activityProvider, this.activityRepositoryProvider);
    this.memberProvider = CleanClubActivityDefinitionsTaskFactory.create(this.memberLazy);
    this.mealProvider = SocialUpdateRepositoryFactory.create(b.a.b_2.a());
    this.mealLazy = CleanSocialUpdatesTaskMembersInjector.create(b.a.b_2.a(), this.mealProvider);
    this.mealItemProvider = CleanSocialUpdatesTaskFactory.create(this.mealLazy);
    this.noteProvider = ChallengeCounterFactory.create(b.a.b_2.a());
    this.noteLazy = CleanChallengesTaskMembersInjector.create(b.a.b_2.a(), this.noteProvider);
    this.noteItemProvider = CleanChallengesTaskFactory.create(this.noteLazy);
    this.reviewLazy =
        CleanActivityDefinitionsMembersInjector.create(b.a.b_2.a(), this.activityProvider, this.activityRepositoryProvider);
    this.reviewProvider = CleanActivityDefinitionsProvider.create(this.reviewLazy);
    // Reuses the bodyMetricDefinitionProvider built for the formatter rather than a new one.
    this.scheduleLazy =
        CleanBodymetricDefinitionsMembersInjector.create(b.a.b_2.a(), this.bodyMetricDefinitionProvider);
    this.scheduleProvider = CleanBodymetricDefinitionsProvider.create(this.scheduleLazy);
    this.trackerLazy =
        CleanPlanDefinitionsMembersInjector.create(b.a.b_2.a(),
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
    useCaseLazy.a(useCase);
  }
}
