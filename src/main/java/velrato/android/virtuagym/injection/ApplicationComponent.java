/*
 * Builds the dependency graph behind SyncService by hand, from javax.inject providers and dagger
 * members injectors, each created from the providers it depends on. The constructor runs three
 * initialize methods in order. They start from five builder-backed sources: ObservableSource,
 * Context, SQLiteDatabase, WeightUnit and LengthUnit. From those they build API requesters,
 * parsers, mappers and stores, then per-feature sync and clean-up tasks. Everything ends in one
 * SyncCoordinator provider, which inject(SyncService) hands to the service together with an event
 * bus value. All state sits in fields that later steps read, so each field must be assigned before
 * any step passes it on.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.service.SyncService;

/**
 * The one public operation is inject(SyncService), and every other member is private state used to
 * assemble the single injector it calls. The fields are not final because the initialize methods
 * assign them after the object exists. The six package proxy objects are final and are created as
 * field initialisers, before the constructor body runs, so initialize can already write into them.
 * Nothing in this class caches what a provider returns, so whether get() hands back a shared
 * instance is left to each factory.
 */
public final class ApplicationComponent implements SyncServiceInjector {
  /**
   * Field names often differ from the type they carry. This activityDefinitionDao field holds an
   * ActivityDefinitionStore provider, and the next pair holds ActivityDefinitionSaver. When
   * tracing the graph, go by the type argument and the create call that assigns the field, not by
   * the field name.
   */
  private Provider<velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore> activityDefinitionDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver> activityDefinitionSaverMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver> activityDefinitionSaverProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask> activityDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask> activityDefinitionSyncTaskProvider;
  /**
   * Holds the ActivityDefinitionQuery injector. Its provider is read by
   * ActivityDefinitionVideoSyncTask and by both activity definition clean-up tasks, so changing
   * this pair affects sync and clean-up at once.
   */
  private MembersInjector<velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery> activityDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery> activityDefinitionRepositoryProvider;
  private Provider<velrato.android.virtuagym.structure.domain.video.VideoSource> videoStorageProvider;
  /**
   * The only Context source in the graph. VideoDownloader, ActivityDefinitionVideoSyncTask and
   * ClubFeatures read it, and ClubFeatures is built in initialize2, so the field must already be
   * set when initialize2 starts.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.video.store.VideoDownloader> videoDownloaderMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.video.store.VideoDownloader> videoDownloaderProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask> activityDefinitionVideoSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask> activityDefinitionVideoSyncTaskProvider;
  /**
   * Despite the MediaSyncTask name, this pair holds the ActivityDefinitionSyncCounter injector and
   * provider. The counter is built from the ActivityDefinitionVideoSyncTask provider alone and
   * fills the fourth slot handed to SyncCoordinator.
   */
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncCounter> activityDefinitionMediaSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncCounter> activityDefinitionMediaSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory> planDefinitionApiResponseParserProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper> planDefinitionMapperMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper> planDefinitionMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi> planDefinitionRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi> planDefinitionRequesterProvider;
  /**
   * The only SQLiteDatabase provider. It is read by PlanDefinitionRepository,
   * PlanDefinitionListLoader, BodyMetricsRepository and BodyMetricsStorage. Every other store in
   * this class is created from noOp() or from a mapper and receives no database from this graph.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository> planDefinitionDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository> planDefinitionDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver> planDefinitionSaverMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver> planDefinitionSaverProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncTask> bodyMetricSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncTask> bodyMetricSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.banner.response.BannerResponseProvider> bannerApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.banner.BannerMapper> bannerMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCase> bannerRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCase> bannerRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.banner.BannerStore> bannerRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerDownloader> downloadBannersTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerDownloader> downloadBannersTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask> bannerSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask> bannerSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.club.response.ClubV0ApiResponseFactory> clubApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.ClubMapper> clubMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.club.provider.ClubListLoader> clubRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.club.provider.ClubListLoader> clubRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.club.ClubDataSource> clubRepositoryProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.ClubFeatures> clubFeaturesProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.club.ClubListQuery> clubDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.club.ClubListQuery> clubDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper> clubAppSettingsMapperMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper> clubAppSettingsMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.ClubSettingsApi> clubAppSettingsRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.ClubSettingsApi> clubAppSettingsRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository> navigationItemRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader> planDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader> planDefinitionRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask> planDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask> planDefinitionSyncTaskProvider;
  private Provider<velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionDescriptor> bodyMetricDefinitionApiResponseParserProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoader> bodyMetricDefinitionRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoader> bodyMetricDefinitionRequesterProvider;
  private MembersInjector<velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager> bodyMetricDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager> bodyMetricDefinitionRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskProvider;
  /**
   * Name and type disagree here: userDetailsProvider supplies a WeightUnit and
   * userPreferencesProvider, on the next line, a LengthUnit. Both come from builder-backed
   * providers, and BodyMetricFormatter is their only reader.
   */
  private Provider<velrato.android.common.structure.domain.unit.WeightUnit> userDetailsProvider;
  private Provider<velrato.android.common.structure.domain.unit.LengthUnit> userPreferencesProvider;
  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter> bodyMetricValueFormatterMembersInjector;
  private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter> bodyMetricValueFormatterProvider;
  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository> bodyMetricRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository> bodyMetricRepositoryProvider;
  private Provider<velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseDescriptor> bodyMetricApiResponseParserProvider;
  private MembersInjector<velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage> bodyMetricDaoMembersInjector;
  private Provider<velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage> bodyMetricDaoProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader> bodyMetricRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader> bodyMetricRequesterProvider;
  /**
   * Typed as ObservableSource. It is the only input to the ErrorHandler injector, and so it sits
   * at the root of every API requester built in this class.
   */
  private Provider<velrato.android.common.structure.data.source.ObservableSource> appConfigProvider;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask> cleanNavigationItemsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounter> challengeRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask> cleanChallengesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask> cleanChallengesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository> socialUpdateRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask> cleanSocialUpdatesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask> cleanSocialUpdatesTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearer> groupRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask> cleanGroupsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask> cleanGroupsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitions> cleanActivityDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitions> cleanActivityDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitions> cleanBodyMetricDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitions> cleanBodyMetricDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitions> cleanPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitions> cleanPlanDefinitionsTaskProvider;
  /**
   * The databaseCleaner pair holds CleanupTasks, which gathers all seventeen clean-up task
   * providers. Its provider goes only to UserSyncTask, so the user sync task is the single place
   * in this graph that receives the clean-up set.
   */
  private MembersInjector<velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks> databaseCleanerMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks> databaseCleanerProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask> userSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask> userSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataStore> paymentDataStoreProvider;
  private Provider<velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataMapper> paymentDataMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload> clubAppSettingsSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload> clubAppSettingsSyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTask> clubSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTask> clubSyncTaskProvider;
  private Provider<velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseClassProvider> userApiResponseParserProvider;
  private Provider<velrato.android.common.structure.domain.model.user.UserMapper> userMapperProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.user.service.UserInteractor> userRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.user.service.UserInteractor> userRequesterProvider;
  private MembersInjector<velrato.android.common.structure.domain.userprofile.UserProfileLoader> userRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.userprofile.UserProfileLoader> userRepositoryProvider;
  private Provider<velrato.android.common.structure.domain.userprofile.UserProfileStore> userDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUser> cleanUserTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUser> cleanUserTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivities> cleanActivitiesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivities> cleanActivitiesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetrics> cleanUserBodyMetricsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetrics> cleanUserBodyMetricsTaskProvider;
  /**
   * Holds a CleanNeoHealthConnections provider, created from noOp() with nothing injected. It
   * fills the fourth argument of CleanupTasks.
   */
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanNeoHealthConnections> cleanUserSettingsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions> cleanUserPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions> cleanUserPlanDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitions> cleanUserActivityDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask> cleanClubsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask> cleanClubsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask> cleanBannersTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask> cleanBannersTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask> cleanNavigationItemsTaskMembersInjector;
  /**
   * The apiClientSettings pair holds ErrorHandler. The injector is declared here and its provider
   * further down, but both are assigned in the first few statements of initialize, before any
   * requester exists.
   */
  private MembersInjector<velrato.android.common.structure.data.api.handler.ErrorHandler> apiClientSettingsMembersInjector;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApi> paymentRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApi> paymentRequesterProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.payment.IabPaymentSyncTask> paymentSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.payment.IabPaymentSyncTask> paymentSyncTaskProvider;
  /**
   * The syncManager pair holds SyncCoordinator, the node that collects every top-level sync task
   * provider. SyncService reaches the sync tasks only through this provider.
   */
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.SyncCoordinator> syncManagerMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.SyncCoordinator> syncManagerProvider;
  /**
   * The injector that inject(SyncService) uses. It is assigned in the very last statement of
   * initialize3, so it stays null until the constructor has finished.
   */
  private MembersInjector<SyncService> syncServiceMembersInjector;
  private Provider<velrato.android.common.structure.data.api.handler.ErrorHandler> apiClientSettingsProvider;
  private MembersInjector<velrato.android.common.structure.data.api.ApiRequest> apiClientMembersInjector;
  private Provider<velrato.android.common.structure.data.api.ApiRequest> apiClientProvider;
  private MembersInjector<velrato.android.common.structure.data.api.service.ApiService> apiRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseType> activityApiResponseParserProvider;
  /**
   * Typed as ActivityInstanceTable despite the mapper name. It is shared by the activity
   * requester, ActivityInstanceReader, ActivityInstanceRepository, the plan definition mapper and
   * PlanDefinitionRepository. A change to it therefore reaches both the activity and the plan
   * definition chains.
   */
  private Provider<velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable> activityMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository> activityRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository> activityRequesterProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader> activityRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader> activityRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository> activityDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository> activityDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTask> activitySyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTask> activitySyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activities.ActivityForceInsertOnSubscribe> sendUnsyncedActivitiesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activities.ActivityForceInsertOnSubscribe> sendUnsyncedActivitiesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activities.ForceActivityInsertSyncTask> unsyncedActivitySyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activities.ForceActivityInsertSyncTask> unsyncedActivitySyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseProvider> activityDefinitionApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository> activityDefinitionRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository> activityDefinitionRequesterProvider;
  /**
   * Each proxy groups the injectors and providers of one sync subpackage. Their fields are filled
   * during initialize (activity, activity definition, plan definition) and initialize2 (body
   * metric definition, body metric, club). A task's injector reads a proxy field, so the proxy's
   * pair must be assigned before the task that consumes it.
   */
  private final velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncProviders activitySyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncProviders();
  private final velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncDependencies activityDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncDependencies();
  private final velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTasks planDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTasks();
  private final velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncDependencies bodyMetricDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncDependencies();
  private final velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncDependencies bodyMetricSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncDependencies();
  private final velrato.android.virtuagym.structure.domain.sync.club.SyncProviders clubSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.club.SyncProviders();

  /**
   * Package-private, so code outside this package starts from newBuilder(). The three initialize
   * calls must keep this order. initialize2 reads fields that initialize sets, such as
   * apiRequesterMembersInjector, databaseProvider and contextProvider. initialize3 reads the
   * clean-up injector assigned in the last statement of initialize2. Each create call receives a
   * field's current value, so a reordering would quietly pass null instead of failing to compile.
   */
  ApplicationComponent(ApplicationComponentBuilder builder) {
    // assert only runs when the JVM has assertions enabled. Otherwise a null builder passes
    // straight into initialize and reaches the five builder-backed providers.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Static, so a builder can be obtained before any component exists. Each call returns a separate
   * builder.
   */
  public static ApplicationComponentBuilder newBuilder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Builds the activity, activity definition, video and plan definition chains, and also the first
   * body metric definition parser. Each group is built bottom-up: parser and mapper first, then
   * the requester that joins them with apiRequesterMembersInjector, then stores and savers, then
   * the small step tasks, and finally the task that combines those steps.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponentBuilder builder) {
    // The ObservableSource comes from the builder and is the root of the API client chain: it, then
    // ErrorHandler, then ApiRequest, then the ApiService injector. Each step reads the one
    // before it, so these four lines keep this order.
    this.appConfigProvider = new ProgressDataProvider(this, builder);
    // The pattern used for almost every type starts here: an injector is created from its
    // dependencies, and then a provider is created from that injector. A type whose provider is
    // created straight from noOp() has no injector field of its own in this class.
    this.apiClientSettingsMembersInjector = velrato.android.common.structure.data.api.handler.ErrorHandlerMembersInjector.create(appConfigProvider);
    this.apiClientSettingsProvider = velrato.android.common.structure.data.api.handler.ErrorHandlerFactory.create(apiClientSettingsMembersInjector);
    // noOp() is passed where a type has nothing to inject from above. Here ApiRequest only gets its
    // own errorHandler member.
    this.apiClientMembersInjector = velrato.android.common.structure.data.api.ApiRequestMembersInjector.create(MembersInjectors.noOp(), apiClientSettingsProvider);
    this.apiClientProvider = velrato.android.common.structure.data.api.ApiRequestFactory.create(apiClientMembersInjector);
    // No ApiService provider is built. This injector is only passed as the first argument to
    // each requester's injector, where other types pass noOp(), so every requester's ApiService
    // members receive apiClientProvider.
    this.apiRequesterMembersInjector = velrato.android.common.structure.data.api.service.ApiServiceMembersInjector.create(apiClientProvider);
    // The activity parser and the ActivityInstanceTable have no dependencies here, so both come
    // from noOp(). The requester below then takes three inputs in a fixed order: the ApiService
    // injector, the parser and the mapper.
    this.activityApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseProvider.create(MembersInjectors.noOp());
    this.activityMapperProvider = velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider.create(MembersInjectors.noOp());
    this.activityRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepositoryMembersInjector.create(apiRequesterMembersInjector, activityApiResponseParserProvider, activityMapperProvider);
    this.activityRequesterProvider = velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepositoryFactory.create(activityRequesterMembersInjector);
    // ActivityInstanceReader and ActivityInstanceRepository are built the same way, from noOp()
    // and the shared ActivityInstanceTable provider. Neither receives databaseProvider, which is
    // first assigned later in this method.
    this.activityRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderMembersInjector.create(MembersInjectors.noOp(), activityMapperProvider);
    this.activityRepositoryProvider = velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReaderProvider.create(activityRepositoryMembersInjector);
    this.activityDaoMembersInjector = velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.noOp(), activityMapperProvider);
    this.activityDaoProvider = velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepositoryProvider.create(activityDaoMembersInjector);
    // The four activity steps all get the same three providers, but not in the same positions.
    // Deleted and unsynced take requester, reader, repository. Download takes requester,
    // repository, reader. Updated takes reader, requester, repository. Check each create signature
    // before copying one line's argument order to another.
    this.activitySyncPackageProxy.deletedTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.DeletedActivitiesMembersInjector.create(activityRequesterProvider, activityRepositoryProvider, activityDaoProvider);
    this.activitySyncPackageProxy.deletedTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.DeletedActivitiesProvider.create(activitySyncPackageProxy.deletedTaskMembersInjector);
    this.activitySyncPackageProxy.unsyncedTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.UnsyncedActivitySyncTaskMembersInjector.create(activityRequesterProvider, activityRepositoryProvider, activityDaoProvider);
    this.activitySyncPackageProxy.unsyncedTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.UnsyncedActivitySyncTaskFactory.create(activitySyncPackageProxy.unsyncedTaskMembersInjector);
    this.activitySyncPackageProxy.downloadTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.ActivityDownloadMembersInjector.create(activityRequesterProvider, activityDaoProvider, activityRepositoryProvider);
    this.activitySyncPackageProxy.downloadTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.ActivityDownloadFactory.create(activitySyncPackageProxy.downloadTaskMembersInjector);
    this.activitySyncPackageProxy.updatedTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.UpdatedActivitySyncTaskMembersInjector.create(activityRepositoryProvider, activityRequesterProvider, activityDaoProvider);
    this.activitySyncPackageProxy.updatedTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.UpdatedActivitySyncTaskFactory.create(activitySyncPackageProxy.updatedTaskMembersInjector);
    // ActivitySyncTask combines the four step providers in deleted, unsynced, download, updated
    // order. It also receives whatever SyncEventBusFactory.provide() returns at this point. The
    // same call is made again for the body metric and club sync tasks and for SyncService.
    this.activitySyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTaskMembersInjector.create(MembersInjectors.noOp(), activitySyncPackageProxy.deletedTaskProvider, activitySyncPackageProxy.unsyncedTaskProvider, activitySyncPackageProxy.downloadTaskProvider, activitySyncPackageProxy.updatedTaskProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory.provide());
    this.activitySyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTaskFactory.create(activitySyncTaskMembersInjector);
    // A second, separate activity path. ActivityForceInsertOnSubscribe takes only the requester
    // and ActivityInstanceRepository, with no reader, and ForceActivityInsertSyncTask wraps it.
    // The coordinator receives this task as its own argument, apart from ActivitySyncTask.
    this.sendUnsyncedActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.ActivityForceInsertMembersInjector.create(activityRequesterProvider, activityDaoProvider);
    this.sendUnsyncedActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.ActivityForceInsertProvider.create(sendUnsyncedActivitiesTaskMembersInjector);
    this.unsyncedActivitySyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activities.ForceActivityInsertSyncTaskMembersInjector.create(MembersInjectors.noOp(), sendUnsyncedActivitiesTaskProvider);
    this.unsyncedActivitySyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activities.ForceActivityInsertSyncTaskFactory.create(unsyncedActivitySyncTaskMembersInjector);
    // The activity definition parser and mapper come from noOp(). The requester joins them with
    // the ApiService injector in the same order as the activity requester.
    this.activityDefinitionApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseFactory.create(MembersInjectors.noOp());
    this.activityDefinitionMapperProvider = velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory.create(MembersInjectors.noOp());
    this.activityDefinitionRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepositoryMembersInjector.create(apiRequesterMembersInjector, activityDefinitionApiResponseParserProvider, activityDefinitionMapperProvider);
    this.activityDefinitionRequesterProvider = velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepositoryProvider.create(activityDefinitionRequesterMembersInjector);
    // ActivityDefinitionStore gets nothing injected. The saver built on it is shared: both
    // definition downloaders below use it, and so does ClubDefinitionsLoader in initialize2.
    this.activityDefinitionDaoProvider = velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStoreFactory.create(MembersInjectors.noOp());
    this.activityDefinitionSaverMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver_MembersInjector.create(activityDefinitionDaoProvider);
    this.activityDefinitionSaverProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver_Factory.create(activityDefinitionSaverMembersInjector);
    // The platform and user definition downloaders are wired identically, from the requester and
    // the saver. ActivityDefinitionSyncTask then takes the platform downloader first and the user
    // downloader second, after noOp().
    this.activityDefinitionSyncPackageProxy.activityDefinitionDownloaderInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionDownloader_MembersInjector.create(activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.activityDefinitionSyncPackageProxy.activityDefinitionDownloaderProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionDownloader_Factory.create(activityDefinitionSyncPackageProxy.activityDefinitionDownloaderInjector);
    this.activityDefinitionSyncPackageProxy.userActivityDefinitionDownloaderInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.UserActivityDefinitionDownloader_MembersInjector.create(activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.activityDefinitionSyncPackageProxy.userActivityDefinitionDownloaderProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.UserActivityDefinitionDownloader_Factory.create(activityDefinitionSyncPackageProxy.userActivityDefinitionDownloaderInjector);
    this.activityDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionSyncPackageProxy.activityDefinitionDownloaderProvider, activityDefinitionSyncPackageProxy.userActivityDefinitionDownloaderProvider);
    this.activityDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask_Factory.create(activityDefinitionSyncTaskMembersInjector);
    // ActivityDefinitionQuery takes the mapper, while the store above takes nothing. The two
    // therefore share no injected dependency in this graph, even though both clean-up tasks
    // receive them together.
    this.activityDefinitionRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryMembersInjector.create(MembersInjectors.noOp(), activityDefinitionMapperProvider);
    this.activityDefinitionRepositoryProvider = velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryFactory.create(activityDefinitionRepositoryMembersInjector);
    // VideoSource gets nothing injected. The video chain also needs Context, and contextProvider
    // is first assigned on the next statement from the builder, so every reader of it must come
    // after that point.
    this.videoStorageProvider = velrato.android.virtuagym.structure.domain.video.VideoSourceFactory.create(MembersInjectors.noOp());
    this.contextProvider = new ContextProvider(this, builder);
    this.videoDownloaderMembersInjector = velrato.android.virtuagym.structure.domain.video.store.VideoDownloaderMembersInjector.create(videoStorageProvider, contextProvider);
    this.videoDownloaderProvider = velrato.android.virtuagym.structure.domain.video.store.VideoDownloaderFactory.create(videoDownloaderMembersInjector);
    // The video sync task takes the definition query, the downloader and Context. The SyncCounter
    // pair built right after it wraps only this task's provider.
    this.activityDefinitionVideoSyncTaskMembersInjector = ActivityDefinitionVideoSyncTaskMembersInjector.create(activityDefinitionRepositoryProvider, videoDownloaderProvider, contextProvider);
    this.activityDefinitionVideoSyncTaskProvider = ActivityDefinitionVideoSyncTaskFactory.create(activityDefinitionVideoSyncTaskMembersInjector);
    this.activityDefinitionMediaSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncCounter_MembersInjector.create(activityDefinitionVideoSyncTaskProvider);
    this.activityDefinitionMediaSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncCounter_Factory.create(activityDefinitionMediaSyncTaskMembersInjector);
    // The plan definition mapper's injector takes the ActivityInstanceTable provider, so plan
    // definitions depend on the activity chain built earlier in this method. Moving this block
    // above that chain would pass null into the mapper.
    this.planDefinitionApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionResponseProvider.create(MembersInjectors.noOp());
    this.planDefinitionMapperMembersInjector = velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMembersInjector.create(activityMapperProvider);
    this.planDefinitionMapperProvider = velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionFactory.create(planDefinitionMapperMembersInjector);
    this.planDefinitionRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApiMembersInjector.create(apiRequesterMembersInjector, planDefinitionApiResponseParserProvider, planDefinitionMapperProvider);
    this.planDefinitionRequesterProvider = velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApiFactory.create(planDefinitionRequesterMembersInjector);
    // databaseProvider is first assigned here. Every consumer must come after this statement,
    // including the two body metric stores in initialize2.
    this.databaseProvider = new SecondaryDatabaseProvider(this, builder);
    this.planDefinitionDaoMembersInjector = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryMembersInjector.create(MembersInjectors.noOp(), databaseProvider, activityMapperProvider);
    this.planDefinitionDaoProvider = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryFactory.create(planDefinitionDaoMembersInjector);
    this.planDefinitionSaverMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaverMembersInjector.create(planDefinitionDaoProvider);
    this.planDefinitionSaverProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaverProvider.create(planDefinitionSaverMembersInjector);
    // The platform download step takes the plan requester and the saver. The proxy field
    // platformDownloadTask holds this injector, not a task, while platformDownloadTaskProvider
    // holds the provider.
    this.planDefinitionSyncPackageProxy.platformDownloadTask = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlatformPlanDefinitionTaskMembersInjector.create(planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.planDefinitionSyncPackageProxy.platformDownloadTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlatformPlanDefinitionTaskProvider.create(planDefinitionSyncPackageProxy.platformDownloadTask);
    // PlanDefinitionListLoader combines the database, the plan definition mapper and the
    // ActivityInstanceReader provider. The deleted and local steps below read it together with the
    // requester and PlanDefinitionRepository.
    this.planDefinitionRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderMembersInjector.create(MembersInjectors.noOp(), databaseProvider, planDefinitionMapperProvider, activityRepositoryProvider);
    this.planDefinitionRepositoryProvider = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoaderFactory.create(planDefinitionRepositoryMembersInjector);
    this.planDefinitionSyncPackageProxy.deletedTask = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.DeletedPlanDefinitionTaskMembersInjector.create(planDefinitionRepositoryProvider, planDefinitionRequesterProvider, planDefinitionDaoProvider);
    this.planDefinitionSyncPackageProxy.deletedTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.DeletedPlanDefinitionTaskProvider.create(planDefinitionSyncPackageProxy.deletedTask);
    this.planDefinitionSyncPackageProxy.localTask = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.LocalPlanDefinitionTaskMembersInjector.create(planDefinitionRepositoryProvider, planDefinitionRequesterProvider, planDefinitionDaoProvider);
    // The local step's provider comes from UnsyncedPlanDefinitionSyncFactory, while its injector
    // came from LocalPlanDefinitionTaskMembersInjector. Keep the two paired if either side is
    // renamed.
    this.planDefinitionSyncPackageProxy.localTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.UnsyncedPlanDefinitionSyncFactory.create(planDefinitionSyncPackageProxy.localTask);
    this.planDefinitionSyncPackageProxy.userDownloadTask = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.UserPlanDefinitionTaskMembersInjector.create(planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.planDefinitionSyncPackageProxy.userDownloadTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.UserPlanDefinitionTaskProvider.create(planDefinitionSyncPackageProxy.userDownloadTask);
    // UserPlanDefinitionsSyncTask combines the deleted, local and user download providers in that
    // order. PlanDefinitionSyncTask then takes the platform download first and this user sync
    // second.
    this.planDefinitionSyncPackageProxy.userSyncTask = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.UserPlanDefinitionsSyncTaskMembersInjector.create(planDefinitionSyncPackageProxy.deletedTaskProvider, planDefinitionSyncPackageProxy.localTaskProvider, planDefinitionSyncPackageProxy.userDownloadTaskProvider);
    this.planDefinitionSyncPackageProxy.userSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.UserPlanDefinitionsSyncTaskProvider.create(planDefinitionSyncPackageProxy.userSyncTask);
    this.planDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTaskMembersInjector.create(MembersInjectors.noOp(), planDefinitionSyncPackageProxy.platformDownloadTaskProvider, planDefinitionSyncPackageProxy.userSyncTaskProvider);
    this.planDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTaskProvider.create(planDefinitionSyncTaskMembersInjector);
    // The body metric definition chain starts here with its parser, at the end of the first
    // method. initialize2 continues directly from this field.
    this.bodyMetricDefinitionApiResponseParserProvider = velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionProvider.newProvider(MembersInjectors.noOp());
  }

  /**
   * Builds the body metric definition, body metric, banner, club and user chains, and the first
   * three clean-up injectors. It reads fields set by initialize, among them the ApiService
   * injector, databaseProvider, contextProvider, ActivityInstanceRepository, and the activity and
   * plan definition requesters and savers.
   */
  private void initialize2(final ApplicationComponentBuilder builder) {
    // BodyMetricDefinitionFactory.getInstance() is passed here to the loader and again, in a
    // separate call, to BodyMetricDefinitionManager.
    this.bodyMetricDefinitionRequesterMembersInjector = velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoaderInjector.create(apiRequesterMembersInjector, bodyMetricDefinitionApiResponseParserProvider,
        velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory.getInstance());
    this.bodyMetricDefinitionRequesterProvider = velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionRequesterMembersInjector);
    this.bodyMetricDefinitionRepositoryMembersInjector = velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(),
        velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory.getInstance());
    this.bodyMetricDefinitionRepositoryProvider = velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory.create(bodyMetricDefinitionRepositoryMembersInjector);
    // The definition download step takes the loader and the manager. BodyMetricDefinitionSyncTask
    // wraps only that step, after noOp().
    this.bodyMetricDefinitionSyncPackageProxy.downloadMembersInjector = velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionDownloadMembersInjector.create(bodyMetricDefinitionRequesterProvider, bodyMetricDefinitionRepositoryProvider);
    this.bodyMetricDefinitionSyncPackageProxy.downloadProvider = velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionDownloadFactory.create(bodyMetricDefinitionSyncPackageProxy.downloadMembersInjector);
    this.bodyMetricDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskMembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionSyncPackageProxy.downloadProvider);
    this.bodyMetricDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskFactory.create(bodyMetricDefinitionSyncTaskMembersInjector);
    // Two more builder-backed providers are created here, for WeightUnit and LengthUnit. The
    // formatter below combines them with the weight and distance converters and the definition
    // manager, in that order.
    this.userDetailsProvider = new ProfileProvider(this, builder);
    this.userPreferencesProvider = new SettingsProvider(this, builder);
    this.bodyMetricValueFormatterMembersInjector = velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector.create(userDetailsProvider, userPreferencesProvider,
        velrato.android.common.structure.domain.units.WeightConverterFactory.getInstance(), velrato.android.common.structure.domain.units.DistanceConverterFactory.getInstance(), bodyMetricDefinitionRepositoryProvider);
    this.bodyMetricValueFormatterProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider.create(bodyMetricValueFormatterMembersInjector);
    // BodyMetricMapper depends on the definition manager and the formatter. BodyMetricsRepository
    // and BodyMetricsStorage are separate objects with identical inputs: noOp(), the database and
    // this mapper.
    this.bodyMetricMapperMembersInjector = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionRepositoryProvider, bodyMetricValueFormatterProvider);
    this.bodyMetricMapperProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider.create(bodyMetricMapperMembersInjector);
    this.bodyMetricRepositoryMembersInjector = velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepositoryMembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricRepositoryProvider = velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepositoryFactory.ofProvider(bodyMetricRepositoryMembersInjector);
    this.bodyMetricApiResponseParserProvider = velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseProvider.newProvider(MembersInjectors.noOp());
    this.bodyMetricDaoMembersInjector = velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageMembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricDaoProvider = velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageFactory.ofProvider(bodyMetricDaoMembersInjector);
    // BodyMetricLoader takes the ApiService injector, the parser, the storage and the mapper.
    // UserInteractor reuses its provider later in this method, so the user chain must stay after
    // this block.
    this.bodyMetricRequesterMembersInjector = velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoaderInjector.create(apiRequesterMembersInjector, bodyMetricApiResponseParserProvider, bodyMetricDaoProvider, bodyMetricMapperProvider);
    this.bodyMetricRequesterProvider = velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoaderFactory.create(bodyMetricRequesterMembersInjector);
    // Both uploaders, unsynced and updated, take the repository, the loader and the storage. The
    // downloader takes only the loader and the storage. BodymetricSyncTask combines them in
    // unsynced, download, updated order, plus an event bus value.
    this.bodyMetricSyncPackageProxy.unsyncedUploaderInjector = velrato.android.virtuagym.structure.domain.sync.bodymetric.UnsyncedBodymetricsUploaderMembersInjector.create(bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.unsyncedUploaderProvider = velrato.android.virtuagym.structure.domain.sync.bodymetric.UnsyncedBodymetricsUploaderFactory.create(bodyMetricSyncPackageProxy.unsyncedUploaderInjector);
    this.bodyMetricSyncPackageProxy.bodymetricsDownloaderInjector = velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricsDownloaderMembersInjector.create(bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.bodymetricsDownloaderProvider = velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricsDownloaderFactory.create(bodyMetricSyncPackageProxy.bodymetricsDownloaderInjector);
    this.bodyMetricSyncPackageProxy.updatedUploaderInjector = velrato.android.virtuagym.structure.domain.sync.bodymetric.UpdatedBodymetricsUploaderMembersInjector.create(bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.updatedUploaderProvider = velrato.android.virtuagym.structure.domain.sync.bodymetric.UpdatedBodymetricsUploaderFactory.create(bodyMetricSyncPackageProxy.updatedUploaderInjector);
    this.bodyMetricSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncTaskMembersInjector.create(MembersInjectors.noOp(), bodyMetricSyncPackageProxy.unsyncedUploaderProvider, bodyMetricSyncPackageProxy.bodymetricsDownloaderProvider, bodyMetricSyncPackageProxy.updatedUploaderProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory.provide());
    this.bodyMetricSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncTaskFactory.create(bodyMetricSyncTaskMembersInjector);
    // The banner chain has the same shape as the others: parser and mapper, a requester, a store
    // with nothing injected, a download step from requester and store, and a sync task wrapping
    // that step. CleanBannersTask in initialize3 reuses the store provider.
    this.bannerApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.banner.response.BannerResponseFactory.create(MembersInjectors.noOp());
    this.bannerMapperProvider = velrato.android.virtuagym.structure.domain.model.banner.BannerMapperFactory.create(MembersInjectors.noOp());
    this.bannerRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCaseInjector.create(apiRequesterMembersInjector, bannerApiResponseParserProvider, bannerMapperProvider);
    this.bannerRequesterProvider = velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCaseFactory.create(bannerRequesterMembersInjector);
    this.bannerRepositoryProvider = velrato.android.virtuagym.structure.domain.banner.BannerStoreFactory.create(MembersInjectors.noOp());
    this.downloadBannersTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerDownloader_MembersInjector.create(bannerRequesterProvider, bannerRepositoryProvider);
    this.downloadBannersTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerDownloader_Factory.create(downloadBannersTaskMembersInjector);
    this.bannerSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask_MembersInjector.create(MembersInjectors.noOp(), downloadBannersTaskProvider);
    this.bannerSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask_Factory.create(bannerSyncTaskMembersInjector);
    // The club parser is obtained with createProvider rather than create. The requester joins it
    // with the club mapper, and the club download step pairs that requester with ClubDataSource,
    // which CleanClubsTask also receives.
    this.clubApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.club.response.ClubV0ApiResponseProvider.createProvider(MembersInjectors.noOp());
    this.clubMapperProvider = velrato.android.virtuagym.structure.domain.model.club.ClubMapperFactory.create(MembersInjectors.noOp());
    this.clubRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.club.provider.ClubListMembersInjector.create(apiRequesterMembersInjector, clubApiResponseParserProvider, clubMapperProvider);
    this.clubRequesterProvider = velrato.android.virtuagym.structure.domain.api.club.provider.ClubListFactory.create(clubRequesterMembersInjector);
    this.clubRepositoryProvider = velrato.android.virtuagym.structure.domain.db.club.ClubDataSourceFactory.create(MembersInjectors.noOp());
    this.clubSyncPackageProxy.clubInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubDownloadMembersInjector.create(clubRequesterProvider, clubRepositoryProvider);
    this.clubSyncPackageProxy.clubProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubDownloadFactory.create(clubSyncPackageProxy.clubInjector);
    // ClubFeatures is created from contextProvider rather than from an injector. It becomes the
    // first input of SyncTaskBatcher.
    this.clubFeaturesProvider = velrato.android.virtuagym.structure.domain.model.club.ClubFeaturesFactory.create(contextProvider);
    // ClubListQuery takes the club mapper. It is then shared by four club steps: the app settings
    // download, the definitions loader, the activity definition download and the plan definition
    // list step.
    this.clubDaoMembersInjector = velrato.android.virtuagym.structure.domain.db.club.ClubListQueryInjector.create(clubMapperProvider);
    this.clubDaoProvider = velrato.android.virtuagym.structure.domain.db.club.ClubListQueryFactory.create(clubDaoMembersInjector);
    // The settings mapper is given a value from NavigationItemMapperFactory.create().
    // ClubSettingsApi then joins that mapper with the ApiService injector, and ClubLoader pairs
    // the API with NavigationItemRepository, the same repository CleanNavigationItemsTask
    // receives.
    this.clubAppSettingsMapperMembersInjector = velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapperMembersInjector.create(MembersInjectors.noOp(),
        velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapperFactory.create());
    this.clubAppSettingsMapperProvider = velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapperFactory.create(clubAppSettingsMapperMembersInjector);
    this.clubAppSettingsRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.ClubSettingsApiMembersInjector.create(apiRequesterMembersInjector, clubAppSettingsMapperProvider);
    this.clubAppSettingsRequesterProvider = velrato.android.virtuagym.structure.domain.api.ClubSettingsApiFactory.create(clubAppSettingsRequesterMembersInjector);
    this.navigationItemRepositoryProvider = velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepositoryFactory.create(MembersInjectors.noOp());
    this.clubSyncPackageProxy.loaderInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubLoaderInjector.create(clubAppSettingsRequesterProvider, navigationItemRepositoryProvider);
    this.clubSyncPackageProxy.loaderProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubLoaderProvider.create(clubSyncPackageProxy.loaderInjector);
    this.clubAppSettingsSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownloadMembersInjector.create(clubDaoProvider, clubSyncPackageProxy.loaderProvider);
    this.clubAppSettingsSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownloadFactory.create(clubAppSettingsSyncTaskMembersInjector);
    // The club activity definition path reuses the activity definition requester and saver from
    // initialize. The proxy's settings pair holds ClubActivityDefinitionDownload, which is built
    // on the definitions loader.
    this.clubSyncPackageProxy.definitionsInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubDefinitionsLoaderInjector.create(clubDaoProvider, activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.clubSyncPackageProxy.definitionsProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubDefinitionsLoaderProvider.create(clubSyncPackageProxy.definitionsInjector);
    this.clubSyncPackageProxy.settingsInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubActivityDefinitionDownloadMembersInjector.create(clubDaoProvider, clubSyncPackageProxy.definitionsProvider);
    this.clubSyncPackageProxy.settingsProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubActivityDefinitionDownloadFactory.create(clubSyncPackageProxy.settingsInjector);
    // The club plan definition path likewise reuses the plan requester and saver. The navigation
    // pair holds ClubListToPlanDefinitions, and the bundle pair holds ClubPlanDefinitionDownload,
    // which is built on it.
    this.clubSyncPackageProxy.navigationInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubListToPlanDefinitionsMembersInjector.create(clubDaoProvider, planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.clubSyncPackageProxy.navigationProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubListToPlanDefinitionsFactory.create(clubSyncPackageProxy.navigationInjector);
    this.clubSyncPackageProxy.bundleInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubPlanDefinitionDownloadMembersInjector.create(clubDaoProvider, clubSyncPackageProxy.navigationProvider);
    this.clubSyncPackageProxy.bundleProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubPlanDefinitionDownloadFactory.create(clubSyncPackageProxy.bundleInjector);
    // SyncTaskBatcher receives ClubFeatures, the app settings download, the activity definition
    // download and the plan definition download, in that order. ClubSyncTask then takes the club
    // download step, this batcher and an event bus value.
    this.clubSyncPackageProxy.batcherInjector = velrato.android.virtuagym.structure.domain.sync.club.SyncTaskBatcherMembersInjector.create(clubFeaturesProvider, clubAppSettingsSyncTaskProvider, clubSyncPackageProxy.settingsProvider, clubSyncPackageProxy.bundleProvider);
    this.clubSyncPackageProxy.batcherProvider = velrato.android.virtuagym.structure.domain.sync.club.SyncTaskBatcherFactory.create(clubSyncPackageProxy.batcherInjector);
    this.clubSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTaskMembersInjector.create(MembersInjectors.noOp(), clubSyncPackageProxy.clubProvider, clubSyncPackageProxy.batcherProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory.provide());
    this.clubSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTaskFactory.create(clubSyncTaskMembersInjector);
    // UserInteractor takes the body metric mapper and loader in addition to its own parser and
    // mapper. That is why this chain comes after the body metric block.
    this.userApiResponseParserProvider = velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseFactory.create(MembersInjectors.noOp());
    this.userMapperProvider = velrato.android.common.structure.domain.model.user.UserMapperFactory.create(MembersInjectors.noOp());
    this.userRequesterMembersInjector = velrato.android.common.structure.domain.api.user.service.UserInteractorMembersInjector.create(apiRequesterMembersInjector, userApiResponseParserProvider, userMapperProvider, bodyMetricMapperProvider, bodyMetricRequesterProvider);
    this.userRequesterProvider = velrato.android.common.structure.domain.api.user.service.UserInteractorProvider.create(userRequesterMembersInjector);
    // UserProfileLoader takes the user mapper. UserProfileStore gets nothing injected and is
    // shared by CleanUser and UserSyncTask.
    this.userRepositoryMembersInjector = velrato.android.common.structure.domain.userprofile.UserProfileLoaderMembersInjector.create(MembersInjectors.noOp(), userMapperProvider);
    this.userRepositoryProvider = velrato.android.common.structure.domain.userprofile.UserProfileLoaderProvider.create(userRepositoryMembersInjector);
    this.userDaoProvider = velrato.android.common.structure.domain.userprofile.UserProfileStoreProvider.create(MembersInjectors.noOp());
    // Clean-up wiring starts here and continues in initialize3. CleanUser gets the profile store,
    // CleanActivities gets ActivityInstanceRepository, and CleanUserBodymetrics gets
    // BodyMetricsStorage. The last of these injectors is assigned here, but its provider is only
    // created in the first statement of initialize3.
    this.cleanUserTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserMembersInjector.create(MembersInjectors.noOp(), userDaoProvider);
    this.cleanUserTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserProvider.create(cleanUserTaskMembersInjector);
    this.cleanActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivitiesMembersInjector.create(MembersInjectors.noOp(), activityDaoProvider);
    this.cleanActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivitiesProvider.create(cleanActivitiesTaskMembersInjector);
    this.cleanUserBodyMetricsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetricsMembersInjector.create(MembersInjectors.noOp(), bodyMetricDaoProvider);
  }

  /**
   * Finishes the clean-up set, then builds user and payment sync, the SyncCoordinator and lastly
   * the SyncService injector, which is the only field inject reads.
   */
  private void initialize3(final ApplicationComponentBuilder builder) {
    this.cleanUserBodyMetricsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetricsProvider.create(cleanUserBodyMetricsTaskMembersInjector);
    // Two clean-up tasks take nothing from this graph and are created straight from noOp():
    // CleanNeoHealthConnections here and CleanUserActivityDefinitions two statements below.
    this.cleanUserSettingsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanNeoHealthConnectionsProvider.create(MembersInjectors.noOp());
    // The plan definition clean-ups take PlanDefinitionRepository and PlanDefinitionListLoader.
    // CleanUserPlanDefinitions and CleanPlanDefinitions take them in that order, but
    // CleanClubPlanDefinitionsTask takes them reversed.
    this.cleanUserPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(), planDefinitionDaoProvider, planDefinitionRepositoryProvider);
    this.cleanUserPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsProvider.create(cleanUserPlanDefinitionsTaskMembersInjector);
    this.cleanUserActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitionsProvider.create(MembersInjectors.noOp());
    // The club-side clean-ups receive the same providers that the club, banner and navigation sync
    // steps received: ClubDataSource, BannerStore and NavigationItemRepository.
    this.cleanClubsTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTaskMembersInjector.create(MembersInjectors.noOp(), clubRepositoryProvider);
    this.cleanClubsTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTaskFactory.create(cleanClubsTaskMembersInjector);
    this.cleanBannersTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTaskMembersInjector.create(MembersInjectors.noOp(), bannerRepositoryProvider);
    this.cleanBannersTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTaskFactory.create(cleanBannersTaskMembersInjector);
    this.cleanNavigationItemsTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTaskMembersInjector.create(MembersInjectors.noOp(), navigationItemRepositoryProvider);
    this.cleanNavigationItemsTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTaskFactory.create(cleanNavigationItemsTaskMembersInjector);
    this.cleanClubPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), planDefinitionRepositoryProvider, planDefinitionDaoProvider);
    this.cleanClubPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTaskFactory.create(cleanClubPlanDefinitionsTaskMembersInjector);
    // ChallengeCounter, SocialUpdateRepository and FitGroupClearer are created here for clean-up
    // only, and no sync task in this graph receives them.
    this.challengeRepositoryProvider = velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounterFactory.create(MembersInjectors.noOp());
    this.cleanChallengesTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTaskMembersInjector.create(MembersInjectors.noOp(), challengeRepositoryProvider);
    this.cleanChallengesTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTaskFactory.create(cleanChallengesTaskMembersInjector);
    // Both activity definition clean-ups take the definition query and the store, in that order.
    this.cleanClubActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTaskMembersInjector.create(MembersInjectors.noOp(), activityDefinitionRepositoryProvider, activityDefinitionDaoProvider);
    this.cleanClubActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTaskFactory.create(cleanClubActivityDefinitionsTaskMembersInjector);
    this.socialUpdateRepositoryProvider = velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository_Provider.create(MembersInjectors.noOp());
    this.cleanSocialUpdatesTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTaskMembersInjector.create(MembersInjectors.noOp(), socialUpdateRepositoryProvider);
    this.cleanSocialUpdatesTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTaskFactory.create(cleanSocialUpdatesTaskMembersInjector);
    this.groupRepositoryProvider = velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearerFactory.create(MembersInjectors.noOp());
    this.cleanGroupsTaskMembersInjector = velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTaskMembersInjector.create(MembersInjectors.noOp(), groupRepositoryProvider);
    this.cleanGroupsTaskProvider = velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTaskFactory.create(cleanGroupsTaskMembersInjector);
    this.cleanActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitionsMembersInjector.create(MembersInjectors.noOp(), activityDefinitionRepositoryProvider, activityDefinitionDaoProvider);
    this.cleanActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitionsProvider.create(cleanActivityDefinitionsTaskMembersInjector);
    // The body metric definition clean-up takes only BodyMetricDefinitionManager, the same
    // provider the definition download step and the formatter use.
    this.cleanBodyMetricDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitionsMembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionRepositoryProvider);
    this.cleanBodyMetricDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitionsProvider.create(cleanBodyMetricDefinitionsTaskMembersInjector);
    this.cleanPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitionsMembersInjector.create(MembersInjectors.noOp(), planDefinitionDaoProvider, planDefinitionRepositoryProvider);
    this.cleanPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitionsProvider.create(cleanPlanDefinitionsTaskMembersInjector);
    // All seventeen clean-up providers go in by position. First come the six user ones: user,
    // activities, body metrics, NeoHealth connections, user plan definitions and user activity
    // definitions. Then come clubs, banners, navigation items, club plan definitions, groups, club
    // activity definitions, social updates, challenges, and the activity, body metric and plan
    // definition clean-ups. The create signature and this call must agree position by position.
    this.databaseCleanerMembersInjector = velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasksMembersInjector.create(cleanUserTaskProvider, cleanActivitiesTaskProvider, cleanUserBodyMetricsTaskProvider, cleanUserSettingsTaskProvider, cleanUserPlanDefinitionsTaskProvider, cleanUserActivityDefinitionsTaskProvider, cleanClubsTaskProvider, cleanBannersTaskProvider, cleanNavigationItemsTaskProvider, cleanClubPlanDefinitionsTaskProvider, cleanGroupsTaskProvider, cleanClubActivityDefinitionsTaskProvider, cleanSocialUpdatesTaskProvider, cleanChallengesTaskProvider,
        cleanActivityDefinitionsTaskProvider, cleanBodyMetricDefinitionsTaskProvider, cleanPlanDefinitionsTaskProvider);
    this.databaseCleanerProvider = velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasksFactory.create(databaseCleanerMembersInjector);
    // UserSyncTask takes the interactor, the profile loader, the profile store and the
    // CleanupTasks provider. It is the only task here with access to clean-up.
    this.userSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTaskMembersInjector.create(MembersInjectors.noOp(), userRequesterProvider, userRepositoryProvider, userDaoProvider, databaseCleanerProvider);
    this.userSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTaskFactory.create(userSyncTaskMembersInjector);
    // The payment store and mapper have no dependencies. GoogleIabPaymentApi joins the ApiService
    // injector with the mapper, and IabPaymentSyncTask takes the store and that API.
    this.paymentDataStoreProvider = velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataStoreFactory.create(MembersInjectors.noOp());
    this.paymentDataMapperProvider = velrato.android.virtuagym.structure.domain.purchase.payment.MapperFactory.create(MembersInjectors.noOp());
    this.paymentRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApiMembersInjector.create(apiRequesterMembersInjector, paymentDataMapperProvider);
    this.paymentRequesterProvider = velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApiFactory.create(paymentRequesterMembersInjector);
    this.paymentSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.payment.IabPaymentSyncTaskMembersInjector.create(MembersInjectors.noOp(), paymentDataStoreProvider, paymentRequesterProvider);
    this.paymentSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.payment.IabPaymentSyncTaskProvider.create(paymentSyncTaskMembersInjector);
    // SyncCoordinator receives eleven task providers: activity, forced activity insert, activity
    // definition, its sync counter, plan definition, body metric definition, body metric, banner,
    // club, user and payment. Every one of them must be assigned by now, which is why this comes
    // near the end of the last initialize method.
    this.syncManagerMembersInjector = velrato.android.virtuagym.structure.domain.sync.SyncCoordinatorMembersInjector.create(activitySyncTaskProvider, unsyncedActivitySyncTaskProvider, activityDefinitionSyncTaskProvider, activityDefinitionMediaSyncTaskProvider, planDefinitionSyncTaskProvider, bodyMetricDefinitionSyncTaskProvider, bodyMetricSyncTaskProvider, bannerSyncTaskProvider, clubSyncTaskProvider, userSyncTaskProvider, paymentSyncTaskProvider);
    this.syncManagerProvider = velrato.android.virtuagym.structure.domain.sync.SyncCoordinatorFactory.create(syncManagerMembersInjector);
    // SyncService gets noOp(), the coordinator provider and one more event bus value. This must
    // stay the final assignment, because it reads syncManagerProvider, which is set just before
    // it.
    this.syncServiceMembersInjector = velrato.android.virtuagym.structure.domain.sync.service.SyncServiceMembersInjector.create(MembersInjectors.noOp(), syncManagerProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory.provide());
  }

  /**
   * Delegates to the SyncService injector assembled at the end of initialize3. Every dependency of
   * the service is reached through that one injector, so each call, for any number of services,
   * draws on the same provider graph.
   */
  @Override
  public void inject(SyncService service) {
    syncServiceMembersInjector.injectMembers(service);
  }
}
