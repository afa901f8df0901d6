/*
 * Builds one graph of Dagger providers and members injectors per instance and uses it to fill in
 * an ObservableRepository's members. The constructor runs initialize(), which assigns every field
 * in an order where each create call reads only fields already set above it. Three providers reach
 * outside the graph: FitnessDatabaseProvider, WeightUnitProvider and LengthUnitProvider take the
 * builder's common AppComponent and ask it for the database or a unit on each get(). Many
 * providers are shared by several injectors, so replacing one field changes what each of those
 * injectors receives.
 */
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
 * Wires the CleanupTasks graph and injects an ObservableRepository through inject().
 */
public final class FitnessComponent implements GroupInjector {
  /**
   * None of these fields is final because initialize() assigns them, and Java lets only a
   * constructor or an initializer assign a final field. Each one is written exactly once there and
   * only read afterwards. The declaration order here has no effect; only the assignment order
   * inside initialize() matters, and it differs from this order.
   */
  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

  /**
   * Built from activityInstanceTableProvider alone. Unlike most injectors here, its create call
   * takes no no-op injector as the first argument.
   */
  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

  /**
   * First of the seventeen providers passed to CleanupTasksMembersInjector, and read nowhere else.
   */
  private Provider<CleanUser> cleanUserProvider;

  /**
   * Holds userProfileStoreProvider, and cleanUserProvider is created from this injector.
   */
  private MembersInjector<CleanUser> cleanUserMembersInjector;

  /**
   * Assigned first in initialize() because CleanUser's injector needs it, and it depends on no
   * field of this component.
   */
  private Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Shared by four injectors: those of ActivityInstanceRepository, PlanDefinitionRepository,
   * PlanDefinitionMapper and ActivityInstanceReader. It therefore has to be assigned before the
   * earliest of them.
   */
  private Provider<ActivityInstanceTable> activityInstanceTableProvider;

  /**
   * Filled with a FitnessDatabaseProvider, so each get() goes back to the AppComponent, and a null
   * database fails at that get() call rather than when the component is built. Three injectors
   * read it: BodyMetricsStorage, PlanDefinitionRepository and PlanDefinitionListLoader.
   */
  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<CleanActivities> cleanActivitiesProvider;

  /**
   * Reaches the table through a chain: table provider, then repository injector, then repository
   * provider, then this injector, which holds activityInstanceRepositoryProvider.
   */
  private MembersInjector<CleanActivities> cleanActivitiesMembersInjector;

  /**
   * The only reader of this provider is CleanActivitiesMembersInjector.
   */
  private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

  private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;

  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector;

  /**
   * Read by three injectors: the formatter's, the mapper's and the CleanBodymetricDefinitions
   * injector.
   */
  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;

  /**
   * Backed by WeightUnitProvider and so by the builder's AppComponent. It and lengthUnitProvider
   * are the first two arguments of the formatter injector.
   */
  private Provider<WeightUnit> weightUnitProvider;

  /**
   * Backed by LengthUnitProvider, which calls the AppComponent's getLengthUnit() on every get().
   */
  private Provider<LengthUnit> lengthUnitProvider;

  private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;

  /**
   * The only injector in this class that takes the two unit providers. Unit settings enter the
   * graph here and travel on through the mapper into BodyMetricsStorage.
   */
  private MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector;

  /**
   * Read only by the BodyMetricsStorage injector.
   */
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  /**
   * Created by BodyMetricsStorageFactory.ofProvider rather than by a create method. Its only
   * reader here is CleanUserBodymetricsMembersInjector.
   */
  private Provider<BodyMetricsStorage> bodyMetricsStorageProvider;

  private MembersInjector<BodyMetricsStorage> bodyMetricsStorageMembersInjector;

  /**
   * Third argument to CleanupTasksMembersInjector. The whole unit and storage chain ends in this
   * one provider.
   */
  private Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider;

  private MembersInjector<CleanUserBodymetrics> cleanUserBodymetricsMembersInjector;

  private Provider<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider;

  private Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  private MembersInjector<PlanDefinitionRepository> planDefinitionRepositoryMembersInjector;

  /**
   * Read only by the PlanDefinitionListLoader injector, as is planDefinitionMapperProvider.
   */
  private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

  private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

  private Provider<PlanDefinitionListLoader> planDefinitionListLoaderProvider;

  private MembersInjector<PlanDefinitionListLoader> planDefinitionListLoaderMembersInjector;

  private Provider<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider;

  private MembersInjector<CleanUserPlanDefinitions> cleanUserPlanDefinitionsMembersInjector;

  private Provider<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider;

  /**
   * CleanClubsTask, CleanBannersTask, CleanNavigationItemsTask and CleanGroupsTask each take three
   * steps in initialize(): a source provider made from the no-op injector, then an injector
   * holding that source, then the task provider.
   */
  private Provider<ClubDataSource> clubDataSourceProvider;

  private Provider<CleanClubsTask> cleanClubsTaskProvider;

  private MembersInjector<CleanClubsTask> cleanClubsTaskMembersInjector;

  private Provider<BannerStore> bannerStoreProvider;

  private Provider<CleanBannersTask> cleanBannersTaskProvider;

  private MembersInjector<CleanBannersTask> cleanBannersTaskMembersInjector;

  private Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  private Provider<CleanNavigationItemsTask> cleanNavigationItemsTaskProvider;

  private MembersInjector<CleanNavigationItemsTask> cleanNavigationItemsTaskMembersInjector;

  /**
   * Unlike those four club tasks, this one has no source of its own. It draws on the
   * plan-definition repository and list loader providers built for the user cleanup.
   */
  private Provider<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskProvider;

  private MembersInjector<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskMembersInjector;

  private Provider<FitGroupClearer> fitGroupClearerProvider;

  private Provider<CleanGroupsTask> cleanGroupsTaskProvider;

  private MembersInjector<CleanGroupsTask> cleanGroupsTaskMembersInjector;

  /**
   * Read only by the ActivityDefinitionQuery injector; no other injector here takes the mapper
   * directly.
   */
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  /**
   * Neither the query nor the store provider reads databaseProvider. The query depends only on the
   * mapper, and the store only on the no-op injector.
   */
  private Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider;

  private MembersInjector<ActivityDefinitionQuery> activityDefinitionQueryMembersInjector;

  private Provider<ActivityDefinitionStore> activityDefinitionStoreProvider;

  private Provider<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskProvider;

  private MembersInjector<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskMembersInjector;

  /**
   * Created by SocialUpdateRepository_Provider.create and read only by the CleanSocialUpdatesTask
   * injector.
   */
  private Provider<SocialUpdateRepository> socialUpdateRepositoryProvider;

  /**
   * For social updates and challenges, the injector field is declared above its provider.
   * initialize() still assigns the injector first, because the provider is created from it.
   */
  private MembersInjector<CleanSocialUpdatesTask> cleanSocialUpdatesTaskMembersInjector;

  private Provider<CleanSocialUpdatesTask> cleanSocialUpdatesTaskProvider;

  /**
   * Read only by the CleanChallengesTask injector.
   */
  private Provider<ChallengeCounter> challengeCounterProvider;

  private MembersInjector<CleanChallengesTask> cleanChallengesTaskMembersInjector;

  private Provider<CleanChallengesTask> cleanChallengesTaskProvider;

  /**
   * These three definition cleanups fill the last three slots of CleanupTasksMembersInjector's
   * argument list.
   */
  private Provider<CleanActivityDefinitions> cleanActivityDefinitionsProvider;

  private MembersInjector<CleanActivityDefinitions> cleanActivityDefinitionsMembersInjector;

  private Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider;

  private MembersInjector<CleanBodymetricDefinitions> cleanBodymetricDefinitionsMembersInjector;

  private Provider<CleanPlanDefinitions> cleanPlanDefinitionsProvider;

  private MembersInjector<CleanPlanDefinitions> cleanPlanDefinitionsMembersInjector;

  /**
   * Every field except observableRepositoryMembersInjector feeds into this provider, either
   * directly or through other fields.
   */
  private Provider<CleanupTasks> cleanupTasksProvider;

  private MembersInjector<CleanupTasks> cleanupTasksMembersInjector;

  /**
   * The only field inject() reads. It depends on cleanupTasksProvider alone.
   */
  private MembersInjector<ObservableRepository> observableRepositoryMembersInjector;

  /**
   * Package-private. When reached through FitnessComponentBuilder.build(), both builder fields
   * have already passed their null checks before initialize() reads applicationComponent.
   */
  FitnessComponent(FitnessComponentBuilder builder) {
    // This check runs only when Java assertions are enabled. Otherwise a null builder first fails
    // with a NullPointerException when FitnessDatabaseProvider reads applicationComponent from it.
    assert builder != null;
    // All wiring is done here, so the graph is complete before the constructor returns.
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder. Its build() throws IllegalStateException until both
   * setters have been called.
   */
  public static FitnessComponentBuilder createBuilder() {
    return new FitnessComponentBuilder();
  }

  // Builds every members injector and provider in dependency order.
  @SuppressWarnings("unchecked")
  private void initialize(final FitnessComponentBuilder builder) {
    // Order matters throughout this method. Java passes a field's current value into each create
    // call, so moving this assignment below cleanUserMembersInjector would hand
    // CleanUserMembersInjector a null.
    this.userProfileStoreProvider = UserProfileStoreProvider.create(MembersInjectors.noOp());
    // CleanUser's injector gets the user profile store as its only dependency besides the no-op
    // injector.
    this.cleanUserMembersInjector = CleanUserMembersInjector.create(MembersInjectors.noOp(), this.userProfileStoreProvider);
    // Each provider that is made from an injector of this class comes right after that injector,
    // and every pair below keeps this order.
    this.cleanUserProvider = CleanUserProvider.create(this.cleanUserMembersInjector);
    this.activityInstanceTableProvider = ActivityInstanceTableProvider.create(MembersInjectors.noOp());
    this.activityInstanceRepositoryMembersInjector =
        ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.noOp(), this.activityInstanceTableProvider);
    this.activityInstanceRepositoryProvider = ActivityInstanceRepositoryProvider.create(this.activityInstanceRepositoryMembersInjector);
    this.cleanActivitiesMembersInjector =
        CleanActivitiesMembersInjector.create(MembersInjectors.noOp(), this.activityInstanceRepositoryProvider);
    this.cleanActivitiesProvider = CleanActivitiesProvider.create(this.cleanActivitiesMembersInjector);
    // If this assignment moved below the bodyMetricsStorageMembersInjector line, that injector
    // would receive a null database provider. The PlanDefinitionRepository and
    // PlanDefinitionListLoader injectors would get null in the same way if it moved past them.
    this.databaseProvider = new FitnessDatabaseProvider(this, builder);
    // The definition source comes from BodyMetricDefinitionFactory.getInstance(), not from a field
    // here, so this injector depends on no earlier field.
    this.bodyMetricDefinitionManagerMembersInjector =
        BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(),
            BodyMetricDefinitionFactory.getInstance());
    // The resulting provider is shared by three injectors further down, so it has to keep this
    // early place.
    this.bodyMetricDefinitionManagerProvider =
        BodyMetricDefinitionManagerFactory.create(this.bodyMetricDefinitionManagerMembersInjector);
    // Both unit providers receive this while the constructor is still running. They only store it,
    // read builder.applicationComponent at construction and never touch the component in get(), so
    // the unfinished fields are never read through them.
    this.weightUnitProvider = new WeightUnitProvider(this, builder);
    this.lengthUnitProvider = new LengthUnitProvider(this, builder);
    // Takes five inputs: the two unit providers, two converters from getInstance(), and the
    // definition manager provider. That last input is why the manager is built above.
    this.bodyMetricFormatterMembersInjector =
        BodyMetricFormatterInjector.create(this.weightUnitProvider,
            this.lengthUnitProvider,
            WeightConverterFactory.getInstance(),
            DistanceConverterFactory.getInstance(),
            this.bodyMetricDefinitionManagerProvider);
    this.bodyMetricFormatterProvider = BodyMetricFormatterProvider.create(this.bodyMetricFormatterMembersInjector);
    // The mapper needs both the definition manager and the formatter, so it waits until
    // bodyMetricFormatterProvider is set.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapperInjector.create(MembersInjectors.noOp(),
            this.bodyMetricDefinitionManagerProvider,
            this.bodyMetricFormatterProvider);
    this.bodyMetricMapperProvider = BodyMetricMapperProvider.create(this.bodyMetricMapperMembersInjector);
    // The first injector that combines the database with the unit chain. Both databaseProvider and
    // bodyMetricMapperProvider must be assigned before it.
    this.bodyMetricsStorageMembersInjector =
        BodyMetricsStorageMembersInjector.create(MembersInjectors.noOp(), this.databaseProvider, this.bodyMetricMapperProvider);
    this.bodyMetricsStorageProvider = BodyMetricsStorageFactory.ofProvider(this.bodyMetricsStorageMembersInjector);
    this.cleanUserBodymetricsMembersInjector =
        CleanUserBodymetricsMembersInjector.create(MembersInjectors.noOp(), this.bodyMetricsStorageProvider);
    this.cleanUserBodymetricsProvider = CleanUserBodymetricsProvider.create(this.cleanUserBodymetricsMembersInjector);
    // This provider is created without an injector field of this component, so there is no
    // matching MembersInjector field. The same holds for cleanUserActivityDefinitionsProvider and
    // the store factories below.
    this.cleanNeoHealthConnectionsProvider = CleanNeoHealthConnectionsProvider.create(MembersInjectors.noOp());
    // Uses the same table provider as the activity chain, plus the database; no plan-definition
    // field is needed yet.
    this.planDefinitionRepositoryMembersInjector =
        PlanDefinitionRepositoryMembersInjector.create(MembersInjectors.noOp(), this.databaseProvider, this.activityInstanceTableProvider);
    this.planDefinitionRepositoryProvider = PlanDefinitionRepositoryFactory.create(this.planDefinitionRepositoryMembersInjector);
    this.planDefinitionMapperMembersInjector = PlanDefinitionMembersInjector.create(this.activityInstanceTableProvider);
    this.planDefinitionMapperProvider = PlanDefinitionFactory.create(this.planDefinitionMapperMembersInjector);
    this.activityInstanceReaderMembersInjector =
        ActivityInstanceReaderMembersInjector.create(MembersInjectors.noOp(), this.activityInstanceTableProvider);
    this.activityInstanceReaderProvider = ActivityInstanceReaderProvider.create(this.activityInstanceReaderMembersInjector);
    // This call is the only use in the class of planDefinitionMapperProvider and
    // activityInstanceReaderProvider, both built just above.
    this.planDefinitionListLoaderMembersInjector =
        PlanDefinitionListLoaderMembersInjector.create(MembersInjectors.noOp(),
            this.databaseProvider,
            this.planDefinitionMapperProvider,
            this.activityInstanceReaderProvider);
    this.planDefinitionListLoaderProvider = PlanDefinitionListLoaderFactory.create(this.planDefinitionListLoaderMembersInjector);
    // planDefinitionRepositoryProvider and planDefinitionListLoaderProvider are each shared by three
    // injectors: this one, CleanClubPlanDefinitionsTask and CleanPlanDefinitions.
    this.cleanUserPlanDefinitionsMembersInjector =
        CleanUserPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.planDefinitionRepositoryProvider, this.planDefinitionListLoaderProvider);
    this.cleanUserPlanDefinitionsProvider = CleanUserPlanDefinitionsProvider.create(this.cleanUserPlanDefinitionsMembersInjector);
    this.cleanUserActivityDefinitionsProvider = CleanUserActivityDefinitionsProvider.create(MembersInjectors.noOp());
    // The club data source, and the banner, navigation-item and group sources after it, depend on
    // no field of this component. Only their place before their own task injector matters.
    this.clubDataSourceProvider = ClubDataSourceFactory.create(MembersInjectors.noOp());
    this.cleanClubsTaskMembersInjector = CleanClubsTaskMembersInjector.create(MembersInjectors.noOp(), this.clubDataSourceProvider);
    this.cleanClubsTaskProvider = CleanClubsTaskFactory.create(this.cleanClubsTaskMembersInjector);
    this.bannerStoreProvider = BannerStoreFactory.create(MembersInjectors.noOp());
    this.cleanBannersTaskMembersInjector = CleanBannersTaskMembersInjector.create(MembersInjectors.noOp(), this.bannerStoreProvider);
    this.cleanBannersTaskProvider = CleanBannersTaskFactory.create(this.cleanBannersTaskMembersInjector);
    this.navigationItemRepositoryProvider = NavigationItemRepositoryFactory.create(MembersInjectors.noOp());
    this.cleanNavigationItemsTaskMembersInjector = CleanNavigationItemsTaskMembersInjector.create(MembersInjectors.noOp(), this.navigationItemRepositoryProvider);
    this.cleanNavigationItemsTaskProvider = CleanNavigationItemsTaskFactory.create(this.cleanNavigationItemsTaskMembersInjector);
    // Takes the list loader before the repository, the reverse of the order used for
    // CleanUserPlanDefinitions and CleanPlanDefinitions. Each create call has its own parameter
    // order, so keep each one as written when editing.
    this.cleanClubPlanDefinitionsTaskMembersInjector =
        CleanClubPlanDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), this.planDefinitionListLoaderProvider, this.planDefinitionRepositoryProvider);
    this.cleanClubPlanDefinitionsTaskProvider = CleanClubPlanDefinitionsTaskFactory.create(this.cleanClubPlanDefinitionsTaskMembersInjector);
    this.fitGroupClearerProvider = FitGroupClearerFactory.create(MembersInjectors.noOp());
    this.cleanGroupsTaskMembersInjector = CleanGroupsTaskMembersInjector.create(MembersInjectors.noOp(), this.fitGroupClearerProvider);
    this.cleanGroupsTaskProvider = CleanGroupsTaskFactory.create(this.cleanGroupsTaskMembersInjector);
    this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.noOp());
    this.activityDefinitionQueryMembersInjector =
        ActivityDefinitionQueryMembersInjector.create(MembersInjectors.noOp(), this.activityDefinitionMapperProvider);
    this.activityDefinitionQueryProvider = ActivityDefinitionQueryFactory.create(this.activityDefinitionQueryMembersInjector);
    // The store comes only from the no-op injector. It has to be set before the two injectors that
    // take it.
    this.activityDefinitionStoreProvider = ActivityDefinitionStoreFactory.create(MembersInjectors.noOp());
    // activityDefinitionQueryProvider and activityDefinitionStoreProvider are passed, in this order,
    // both to this task and to CleanActivityDefinitions.
    this.cleanClubActivityDefinitionsTaskMembersInjector =
        CleanClubActivityDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), this.activityDefinitionQueryProvider, this.activityDefinitionStoreProvider);
    this.cleanClubActivityDefinitionsTaskProvider = CleanClubActivityDefinitionsTaskFactory.create(this.cleanClubActivityDefinitionsTaskMembersInjector);
    // Social updates and challenges each take a single source provider created from the no-op
    // injector.
    this.socialUpdateRepositoryProvider = SocialUpdateRepository_Provider.create(MembersInjectors.noOp());
    this.cleanSocialUpdatesTaskMembersInjector = CleanSocialUpdatesTaskMembersInjector.create(MembersInjectors.noOp(), this.socialUpdateRepositoryProvider);
    this.cleanSocialUpdatesTaskProvider = CleanSocialUpdatesTaskFactory.create(this.cleanSocialUpdatesTaskMembersInjector);
    this.challengeCounterProvider = ChallengeCounterFactory.create(MembersInjectors.noOp());
    this.cleanChallengesTaskMembersInjector = CleanChallengesTaskMembersInjector.create(MembersInjectors.noOp(), this.challengeCounterProvider);
    this.cleanChallengesTaskProvider = CleanChallengesTaskFactory.create(this.cleanChallengesTaskMembersInjector);
    this.cleanActivityDefinitionsMembersInjector =
        CleanActivityDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.activityDefinitionQueryProvider, this.activityDefinitionStoreProvider);
    this.cleanActivityDefinitionsProvider = CleanActivityDefinitionsProvider.create(this.cleanActivityDefinitionsMembersInjector);
    // Reuses the bodyMetricDefinitionManagerProvider built for the formatter rather than a new one.
    this.cleanBodymetricDefinitionsMembersInjector =
        CleanBodymetricDefinitionsMembersInjector.create(MembersInjectors.noOp(), this.bodyMetricDefinitionManagerProvider);
    this.cleanBodymetricDefinitionsProvider = CleanBodymetricDefinitionsProvider.create(this.cleanBodymetricDefinitionsMembersInjector);
    this.cleanPlanDefinitionsMembersInjector =
        CleanPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(),
            this.planDefinitionRepositoryProvider,
            this.planDefinitionListLoaderProvider);
    this.cleanPlanDefinitionsProvider = CleanPlanDefinitionsProvider.create(this.cleanPlanDefinitionsMembersInjector);
    // Seventeen providers in a fixed order: six user cleanups from CleanUser to
    // CleanUserActivityDefinitions, then eight tasks from CleanClubsTask to CleanChallengesTask,
    // then three definition cleanups. None of these providers is read anywhere else in the class,
    // so this call alone decides which cleanups CleanupTasks receives.
    this.cleanupTasksMembersInjector =
        CleanupTasksMembersInjector.create(this.cleanUserProvider,
            this.cleanActivitiesProvider,
            this.cleanUserBodymetricsProvider,
            this.cleanNeoHealthConnectionsProvider,
            this.cleanUserPlanDefinitionsProvider,
            this.cleanUserActivityDefinitionsProvider,
            this.cleanClubsTaskProvider,
            this.cleanBannersTaskProvider,
            this.cleanNavigationItemsTaskProvider,
            this.cleanClubPlanDefinitionsTaskProvider,
            this.cleanGroupsTaskProvider,
            this.cleanClubActivityDefinitionsTaskProvider,
            this.cleanSocialUpdatesTaskProvider,
            this.cleanChallengesTaskProvider,
            this.cleanActivityDefinitionsProvider,
            this.cleanBodymetricDefinitionsProvider,
            this.cleanPlanDefinitionsProvider);
    // Wraps the injector that holds all seventeen providers; nothing earlier in this method reads
    // it.
    this.cleanupTasksProvider = CleanupTasksFactory.create(this.cleanupTasksMembersInjector);
    // Assigned last because it sits at the end of the whole chain, reached through
    // cleanupTasksProvider.
    this.observableRepositoryMembersInjector = ObservableRepositoryInjector.create(this.cleanupTasksProvider);
  }

  /**
   * Each call fills the members of the given ObservableRepository through the prebuilt injector.
   * No provider is rebuilt, and repeated calls reuse the same graph.
   */
  @Override
  public void inject(ObservableRepository useCase) {
    // observableRepositoryMembersInjector is always set here, since the constructor runs initialize
    // before any caller holds the component.
    observableRepositoryMembersInjector.injectMembers(useCase);
  }
}
