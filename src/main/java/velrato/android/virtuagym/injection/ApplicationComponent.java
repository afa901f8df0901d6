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
 * Root of the object graph for the sync service. Every binding is wired once, in the constructor,
 * and the only entry point is inject(SyncService). Nothing can be injected until the constructor
 * has returned.
 */
public final class ApplicationComponent implements SyncServiceInjector {
  /**
   * Each binding is kept in a field because bindings made later, including those in initialize2
   * and initialize3, read the ones made earlier. A field read before it is assigned is still null,
   * and that null would be handed to the create call reading it.
   */
  private Provider<velrato.android.virtuagym.structure.domain.db.activitydefinition.ActivityDefinitionDao> activityDefinitionDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver> activityDefinitionSaverMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver> activityDefinitionSaverProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask> activityDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask> activityDefinitionSyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository> activityDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  private Provider<velrato.android.virtuagym.structure.domain.video.VideoStorage> videoStorageProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.video.store.VideoDownloader> videoDownloaderMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.video.store.VideoDownloader> videoDownloaderProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask> activityDefinitionVideoSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask> activityDefinitionVideoSyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ActivityDefinitionMediaSyncTask> activityDefinitionMediaSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ActivityDefinitionMediaSyncTask> activityDefinitionMediaSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser> planDefinitionApiResponseParserProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper> planDefinitionMapperMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper> planDefinitionMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.plandefinition.requester.PlanDefinitionRequester> planDefinitionRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.plandefinition.requester.PlanDefinitionRequester> planDefinitionRequesterProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionDao> planDefinitionDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionDao> planDefinitionDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver> planDefinitionSaverMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver> planDefinitionSaverProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.BodyMetricSyncTask> bodyMetricSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.BodyMetricSyncTask> bodyMetricSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.banner.response.BannerApiResponseParser> bannerApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.banner.BannerMapper> bannerMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.banner.requester.BannerRequester> bannerRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.banner.requester.BannerRequester> bannerRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.banner.BannerRepository> bannerRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.banner.DownloadBannersTask> downloadBannersTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.banner.DownloadBannersTask> downloadBannersTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask> bannerSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask> bannerSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.club.response.ClubApiResponseParser> clubApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.ClubMapper> clubMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.club.requester.ClubRequester> clubRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.club.requester.ClubRequester> clubRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.club.ClubRepository> clubRepositoryProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.ClubFeatures> clubFeaturesProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.club.ClubDao> clubDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.club.ClubDao> clubDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper> clubAppSettingsMapperMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper> clubAppSettingsMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.ClubAppSettingsRequester> clubAppSettingsRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.ClubAppSettingsRequester> clubAppSettingsRequesterProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository> navigationItemRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository> planDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository> planDefinitionRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask> planDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask> planDefinitionSyncTaskProvider;
  private Provider<velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser> bodyMetricDefinitionApiResponseParserProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester> bodyMetricDefinitionRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester> bodyMetricDefinitionRequesterProvider;
  private MembersInjector<velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskProvider;
  private Provider<velrato.android.common.structure.domain.user.UserDetails> userDetailsProvider;
  private Provider<velrato.android.common.structure.domain.user.UserPreferences> userPreferencesProvider;
  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricValueFormatter> bodyMetricValueFormatterMembersInjector;
  private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricValueFormatter> bodyMetricValueFormatterProvider;
  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository> bodyMetricRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository> bodyMetricRepositoryProvider;
  private Provider<velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseParser> bodyMetricApiResponseParserProvider;
  private MembersInjector<velrato.android.common.structure.domain.db.bodymetric.BodyMetricDao> bodyMetricDaoMembersInjector;
  private Provider<velrato.android.common.structure.domain.db.bodymetric.BodyMetricDao> bodyMetricDaoProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester> bodyMetricRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester> bodyMetricRequesterProvider;
  private Provider<velrato.android.common.structure.data.config.AppConfig> appConfigProvider;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask> cleanNavigationItemsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.challenge.ChallengeRepository> challengeRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask> cleanChallengesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask> cleanChallengesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository> socialUpdateRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask> cleanSocialUpdatesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask> cleanSocialUpdatesTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.db.group.GroupRepository> groupRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask> cleanGroupsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask> cleanGroupsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanActivityDefinitionsTask> cleanActivityDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanActivityDefinitionsTask> cleanActivityDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanBodyMetricDefinitionsTask> cleanBodyMetricDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanBodyMetricDefinitionsTask> cleanBodyMetricDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanPlanDefinitionsTask> cleanPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanPlanDefinitionsTask> cleanPlanDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.DatabaseCleaner> databaseCleanerMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.DatabaseCleaner> databaseCleanerProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask> userSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask> userSyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataStore> paymentDataStoreProvider;
  private Provider<velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataMapper> paymentDataMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubAppSettingsSyncTask> clubAppSettingsSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubAppSettingsSyncTask> clubAppSettingsSyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTask> clubSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTask> clubSyncTaskProvider;
  private Provider<velrato.android.common.structure.domain.api.user.response.UserApiResponseParser> userApiResponseParserProvider;
  private Provider<velrato.android.common.structure.domain.model.user.UserMapper> userMapperProvider;
  private MembersInjector<velrato.android.common.structure.domain.api.user.requester.UserRequester> userRequesterMembersInjector;
  private Provider<velrato.android.common.structure.domain.api.user.requester.UserRequester> userRequesterProvider;
  private MembersInjector<velrato.android.common.structure.domain.db.user.UserRepository> userRepositoryMembersInjector;
  private Provider<velrato.android.common.structure.domain.db.user.UserRepository> userRepositoryProvider;
  private Provider<velrato.android.common.structure.domain.db.user.UserDao> userDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserTask> cleanUserTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserTask> cleanUserTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanActivitiesTask> cleanActivitiesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanActivitiesTask> cleanActivitiesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserBodyMetricsTask> cleanUserBodyMetricsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserBodyMetricsTask> cleanUserBodyMetricsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserSettingsTask> cleanUserSettingsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserPlanDefinitionsTask> cleanUserPlanDefinitionsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserPlanDefinitionsTask> cleanUserPlanDefinitionsTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserActivityDefinitionsTask> cleanUserActivityDefinitionsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask> cleanClubsTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask> cleanClubsTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask> cleanBannersTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask> cleanBannersTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask> cleanNavigationItemsTaskMembersInjector;
  private MembersInjector<velrato.android.common.structure.data.api.client.ApiClientSettings> apiClientSettingsMembersInjector;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.payment.requester.PaymentRequester> paymentRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.payment.requester.PaymentRequester> paymentRequesterProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.payment.PaymentSyncTask> paymentSyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.payment.PaymentSyncTask> paymentSyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.SyncManager> syncManagerMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.SyncManager> syncManagerProvider;
  private MembersInjector<SyncService> syncServiceMembersInjector;
  private Provider<velrato.android.common.structure.data.api.client.ApiClientSettings> apiClientSettingsProvider;
  private MembersInjector<velrato.android.common.structure.data.api.ApiClient> apiClientMembersInjector;
  private Provider<velrato.android.common.structure.data.api.ApiClient> apiClientProvider;
  private MembersInjector<velrato.android.common.structure.data.api.request.ApiRequester> apiRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseParser> activityApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.activity.ActivityMapper> activityMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activity.requester.ActivityRequester> activityRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activity.requester.ActivityRequester> activityRequesterProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository> activityRepositoryMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository> activityRepositoryProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.db.activity.ActivityDao> activityDaoMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.db.activity.ActivityDao> activityDaoProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTask> activitySyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTask> activitySyncTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUnsyncedActivitiesTask> sendUnsyncedActivitiesTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUnsyncedActivitiesTask> sendUnsyncedActivitiesTaskProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.UnsyncedActivitySyncTask> unsyncedActivitySyncTaskMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.UnsyncedActivitySyncTask> unsyncedActivitySyncTaskProvider;
  private Provider<velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser> activityDefinitionApiResponseParserProvider;
  private Provider<velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<velrato.android.virtuagym.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester> activityDefinitionRequesterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester> activityDefinitionRequesterProvider;
  /**
   * The package proxies are built by field initializers. Those run before the constructor body, so
   * initialize can write task bindings into them straight away. Tasks of each sync package keep
   * their injector and provider in that package's proxy rather than in a field of this class.
   */
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.ApplicationComponent_PackageProxy activitySyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.ApplicationComponent_PackageProxy();
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ApplicationComponent_PackageProxy activityDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ApplicationComponent_PackageProxy();
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.ApplicationComponent_PackageProxy planDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.ApplicationComponent_PackageProxy();
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.ApplicationComponent_PackageProxy bodyMetricDefinitionSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.ApplicationComponent_PackageProxy();
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.ApplicationComponent_PackageProxy bodyMetricSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.ApplicationComponent_PackageProxy();
  private final velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ApplicationComponent_PackageProxy clubSyncPackageProxy = new velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ApplicationComponent_PackageProxy();

  /**
   * Order matters here. initialize2 reads fields set by initialize, such as
   * apiRequesterMembersInjector, databaseProvider, contextProvider and the plan and activity
   * definition providers. initialize3 reads fields set by both. Reordering the calls would pass
   * nulls into the create calls.
   */
  ApplicationComponent(Builder builder) {
    // Java assertions run only when they are enabled, so a null builder is not reliably rejected
    // here.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * First wiring block: the API client chain, then activities, activity definitions and their
   * media, and plan definitions. Inside the block a line may only read providers and injectors
   * assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // AppConfig comes from the builder and is the root of the API client chain: AppConfig, then
    // ApiClientSettings, then ApiClient, then the ApiRequester injector. Each step reads the one
    // before it, so these four lines keep this order.
    this.appConfigProvider = new AppConfigProvider(this, builder);
    this.apiClientSettingsMembersInjector = velrato.android.common.structure.data.api.client.ApiClientSettings_MembersInjector.create(appConfigProvider);
    this.apiClientSettingsProvider = velrato.android.common.structure.data.api.client.ApiClientSettings_Factory.create(apiClientSettingsMembersInjector);
    // noOp() is passed where a type has nothing to inject from above. Here ApiClient only gets its
    // own apiClientSettingsProvider member.
    this.apiClientMembersInjector = velrato.android.common.structure.data.api.ApiClient_MembersInjector.create(MembersInjectors.noOp(), apiClientSettingsProvider);
    this.apiClientProvider = velrato.android.common.structure.data.api.ApiClient_Factory.create(apiClientMembersInjector);
    // No ApiRequester provider is built. This injector is only passed as the first argument to
    // each requester's injector, where other types pass noOp(), so every requester's ApiRequester
    // members receive apiClientProvider.
    this.apiRequesterMembersInjector = velrato.android.common.structure.data.api.request.ApiRequester_MembersInjector.create(apiClientProvider);
    // A factory created with a noOp() injector builds its type without injecting any members into
    // it.
    this.activityApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.activityMapperProvider = velrato.android.virtuagym.structure.domain.model.activity.ActivityMapper_Factory.create(MembersInjectors.noOp());
    // Arguments to each create call are positional and follow that injector's own signature. Keep
    // them in the order the injector declares.
    this.activityRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.activity.requester.ActivityRequester_MembersInjector.create(apiRequesterMembersInjector, activityApiResponseParserProvider, activityMapperProvider);
    this.activityRequesterProvider = velrato.android.virtuagym.structure.domain.api.activity.requester.ActivityRequester_Factory.create(activityRequesterMembersInjector);
    this.activityRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.db.activity.ActivityRepository_MembersInjector.create(MembersInjectors.noOp(), activityMapperProvider);
    this.activityRepositoryProvider = velrato.android.virtuagym.structure.domain.db.activity.ActivityRepository_Factory.create(activityRepositoryMembersInjector);
    this.activityDaoMembersInjector = velrato.android.virtuagym.structure.domain.db.activity.ActivityDao_MembersInjector.create(MembersInjectors.noOp(), activityMapperProvider);
    this.activityDaoProvider = velrato.android.virtuagym.structure.domain.db.activity.ActivityDao_Factory.create(activityDaoMembersInjector);
    // The four activity tasks below all take the same requester, repository and dao providers. The
    // argument order differs between them, though: updated takes the dao before the repository,
    // and deleted takes the repository first. Match each create signature rather than copying from
    // a neighbouring line.
    this.activitySyncPackageProxy.downloadActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.DownloadActivitiesTask_MembersInjector.create(activityRequesterProvider, activityRepositoryProvider, activityDaoProvider);
    this.activitySyncPackageProxy.downloadActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.DownloadActivitiesTask_Factory.create(activitySyncPackageProxy.downloadActivitiesTaskMembersInjector);
    this.activitySyncPackageProxy.sendInsertedActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendInsertedActivitiesTask_MembersInjector.create(activityRequesterProvider, activityRepositoryProvider, activityDaoProvider);
    this.activitySyncPackageProxy.sendInsertedActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendInsertedActivitiesTask_Factory.create(activitySyncPackageProxy.sendInsertedActivitiesTaskMembersInjector);
    this.activitySyncPackageProxy.sendUpdatedActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUpdatedActivitiesTask_MembersInjector.create(activityRequesterProvider, activityDaoProvider, activityRepositoryProvider);
    this.activitySyncPackageProxy.sendUpdatedActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUpdatedActivitiesTask_Factory.create(activitySyncPackageProxy.sendUpdatedActivitiesTaskMembersInjector);
    this.activitySyncPackageProxy.sendDeletedActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendDeletedActivitiesTask_MembersInjector.create(activityRepositoryProvider, activityRequesterProvider, activityDaoProvider);
    this.activitySyncPackageProxy.sendDeletedActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendDeletedActivitiesTask_Factory.create(activitySyncPackageProxy.sendDeletedActivitiesTaskMembersInjector);
    // ActivitySyncTask is composed from the four activity task providers above, so it has to come
    // after all of them. SyncBus_Factory.create() is called fresh at this site and again at each
    // other SyncBus consumer. Nothing in this class makes those consumers share one provider.
    this.activitySyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.ActivitySyncTask_MembersInjector.create(MembersInjectors.noOp(), activitySyncPackageProxy.downloadActivitiesTaskProvider, activitySyncPackageProxy.sendInsertedActivitiesTaskProvider, activitySyncPackageProxy.sendUpdatedActivitiesTaskProvider, activitySyncPackageProxy.sendDeletedActivitiesTaskProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncBus_Factory.create());
    this.activitySyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.ActivitySyncTask_Factory.create(activitySyncTaskMembersInjector);
    // The unsynced-activities path reuses the requester and dao providers from the main activity
    // sync instead of building its own.
    this.sendUnsyncedActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUnsyncedActivitiesTask_MembersInjector.create(activityRequesterProvider, activityDaoProvider);
    this.sendUnsyncedActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.SendUnsyncedActivitiesTask_Factory.create(sendUnsyncedActivitiesTaskMembersInjector);
    this.unsyncedActivitySyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.UnsyncedActivitySyncTask_MembersInjector.create(MembersInjectors.noOp(), sendUnsyncedActivitiesTaskProvider);
    this.unsyncedActivitySyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.activity.UnsyncedActivitySyncTask_Factory.create(unsyncedActivitySyncTaskMembersInjector);
    this.activityDefinitionApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.activityDefinitionMapperProvider = velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory.create(MembersInjectors.noOp());
    this.activityDefinitionRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester_MembersInjector.create(apiRequesterMembersInjector, activityDefinitionApiResponseParserProvider, activityDefinitionMapperProvider);
    this.activityDefinitionRequesterProvider = velrato.android.virtuagym.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester_Factory.create(activityDefinitionRequesterMembersInjector);
    // The activity definition dao and saver are shared by DownloadActivityDefinitionsTask,
    // DownloadUserActivityDefinitionsTask and, in initialize2,
    // DownloadClubActivityDefinitionsTask. All three write through the same saver provider.
    this.activityDefinitionDaoProvider = velrato.android.virtuagym.structure.domain.db.activitydefinition.ActivityDefinitionDao_Factory.create(MembersInjectors.noOp());
    this.activityDefinitionSaverMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver_MembersInjector.create(activityDefinitionDaoProvider);
    this.activityDefinitionSaverProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver_Factory.create(activityDefinitionSaverMembersInjector);
    // Both download tasks take the same requester and saver. ActivityDefinitionSyncTask below
    // takes both task providers, so these two must be assigned first.
    this.activityDefinitionSyncPackageProxy.downloadActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.DownloadActivityDefinitionsTask_MembersInjector.create(activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.activityDefinitionSyncPackageProxy.downloadActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.DownloadActivityDefinitionsTask_Factory.create(activityDefinitionSyncPackageProxy.downloadActivityDefinitionsTaskMembersInjector);
    this.activityDefinitionSyncPackageProxy.downloadUserActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.DownloadUserActivityDefinitionsTask_MembersInjector.create(activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.activityDefinitionSyncPackageProxy.downloadUserActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.DownloadUserActivityDefinitionsTask_Factory.create(activityDefinitionSyncPackageProxy.downloadUserActivityDefinitionsTaskMembersInjector);
    this.activityDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionSyncPackageProxy.downloadActivityDefinitionsTaskProvider, activityDefinitionSyncPackageProxy.downloadUserActivityDefinitionsTaskProvider);
    this.activityDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask_Factory.create(activityDefinitionSyncTaskMembersInjector);
    // The repository comes after the definition sync task only because the video task below needs
    // it. It does not depend on the sync task.
    this.activityDefinitionRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionMapperProvider);
    this.activityDefinitionRepositoryProvider = velrato.android.virtuagym.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);
    this.videoStorageProvider = velrato.android.virtuagym.structure.domain.video.VideoStorage_Factory.create(MembersInjectors.noOp());
    // contextProvider is assigned here, in initialize, because the video downloader and video sync
    // task below need it. ClubFeatures in initialize2 reads it too.
    this.contextProvider = new ContextProvider(this, builder);
    this.videoDownloaderMembersInjector = velrato.android.virtuagym.structure.domain.video.download.VideoDownloader_MembersInjector.create(videoStorageProvider, contextProvider);
    this.videoDownloaderProvider = velrato.android.virtuagym.structure.domain.video.download.VideoDownloader_Factory.create(videoDownloaderMembersInjector);
    // The video sync task takes the definition repository, the video downloader and the context.
    // All three must be assigned above this line.
    this.activityDefinitionVideoSyncTaskMembersInjector = ActivityDefinitionVideoSyncTaskMembersInjector.create(activityDefinitionRepositoryProvider, videoDownloaderProvider, contextProvider);
    this.activityDefinitionVideoSyncTaskProvider = ActivityDefinitionVideoSyncTaskFactory.create(activityDefinitionVideoSyncTaskMembersInjector);
    // The media sync task only wraps the video sync task provider, so it is what the sync manager
    // receives for definition media.
    this.activityDefinitionMediaSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ActivityDefinitionMediaSyncTask_MembersInjector.create(activityDefinitionVideoSyncTaskProvider);
    this.activityDefinitionMediaSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.definition.ActivityDefinitionMediaSyncTask_Factory.create(activityDefinitionMediaSyncTaskMembersInjector);
    this.planDefinitionApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser_Factory.create(MembersInjectors.noOp());
    // The plan definition mapper reuses activityMapperProvider. The activity block above must
    // therefore run before the plan block.
    this.planDefinitionMapperMembersInjector = velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper_MembersInjector.create(activityMapperProvider);
    this.planDefinitionMapperProvider = velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper_Factory.create(planDefinitionMapperMembersInjector);
    this.planDefinitionRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_MembersInjector.create(apiRequesterMembersInjector, planDefinitionApiResponseParserProvider, planDefinitionMapperProvider);
    this.planDefinitionRequesterProvider = velrato.android.virtuagym.structure.domain.api.plandefinition.requester.PlanDefinitionRequester_Factory.create(planDefinitionRequesterMembersInjector);
    // The database provider is assigned here and read by the plan definition dao and repository
    // below, and by the body metric dao and repository in initialize2.
    this.databaseProvider = new DatabaseProvider(this, builder);
    this.planDefinitionDaoMembersInjector = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionDao_MembersInjector.create(MembersInjectors.noOp(), databaseProvider, activityMapperProvider);
    this.planDefinitionDaoProvider = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionDao_Factory.create(planDefinitionDaoMembersInjector);
    this.planDefinitionSaverMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.PlanDefinitionSaver_MembersInjector.create(planDefinitionDaoProvider);
    this.planDefinitionSaverProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.PlanDefinitionSaver_Factory.create(planDefinitionSaverMembersInjector);
    // Plan definition downloads, including deleted ones at 263, go through the shared
    // planDefinitionSaverProvider. Club plan definition downloads in initialize2 use that provider
    // too.
    this.planDefinitionSyncPackageProxy.downloadPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.DownloadPlanDefinitionsTask_MembersInjector.create(planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.planDefinitionSyncPackageProxy.downloadPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.DownloadPlanDefinitionsTask_Factory.create(planDefinitionSyncPackageProxy.downloadPlanDefinitionsTaskMembersInjector);
    // The repository also takes activityRepositoryProvider, so it relies on the activity block at
    // the top of this method.
    this.planDefinitionRepositoryMembersInjector = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository_MembersInjector.create(MembersInjectors.noOp(), databaseProvider, planDefinitionMapperProvider, activityRepositoryProvider);
    this.planDefinitionRepositoryProvider = velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository_Factory.create(planDefinitionRepositoryMembersInjector);
    this.planDefinitionSyncPackageProxy.sendInsertedPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.SendInsertedPlanDefinitionsTask_MembersInjector.create(planDefinitionRepositoryProvider, planDefinitionRequesterProvider, planDefinitionDaoProvider);
    this.planDefinitionSyncPackageProxy.sendInsertedPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.SendInsertedPlanDefinitionsTask_Factory.create(planDefinitionSyncPackageProxy.sendInsertedPlanDefinitionsTaskMembersInjector);
    this.planDefinitionSyncPackageProxy.sendUpdatedPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.SendUpdatedPlanDefinitionsTask_MembersInjector.create(planDefinitionRepositoryProvider, planDefinitionRequesterProvider, planDefinitionDaoProvider);
    this.planDefinitionSyncPackageProxy.sendUpdatedPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.SendUpdatedPlanDefinitionsTask_Factory.create(planDefinitionSyncPackageProxy.sendUpdatedPlanDefinitionsTaskMembersInjector);
    this.planDefinitionSyncPackageProxy.downloadDeletedPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.DownloadDeletedPlanDefinitionsTask_MembersInjector.create(planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.planDefinitionSyncPackageProxy.downloadDeletedPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.DownloadDeletedPlanDefinitionsTask_Factory.create(planDefinitionSyncPackageProxy.downloadDeletedPlanDefinitionsTaskMembersInjector);
    // The upload task is composed from the inserted, updated and deleted-download providers above.
    // It can only be built after all three are in the proxy.
    this.planDefinitionSyncPackageProxy.uploadPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.UploadPlanDefinitionsTask_MembersInjector.create(planDefinitionSyncPackageProxy.sendInsertedPlanDefinitionsTaskProvider, planDefinitionSyncPackageProxy.sendUpdatedPlanDefinitionsTaskProvider, planDefinitionSyncPackageProxy.downloadDeletedPlanDefinitionsTaskProvider);
    this.planDefinitionSyncPackageProxy.uploadPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.UploadPlanDefinitionsTask_Factory.create(planDefinitionSyncPackageProxy.uploadPlanDefinitionsTaskMembersInjector);
    // PlanDefinitionSyncTask takes the download and upload task providers. It is the last plan
    // binding and the one the sync manager receives.
    this.planDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.PlanDefinitionSyncTask_MembersInjector.create(MembersInjectors.noOp(), planDefinitionSyncPackageProxy.downloadPlanDefinitionsTaskProvider, planDefinitionSyncPackageProxy.uploadPlanDefinitionsTaskProvider);
    this.planDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.plandefinition.PlanDefinitionSyncTask_Factory.create(planDefinitionSyncTaskMembersInjector);
    // Assigned at the end of initialize, but first read by the requester injector at the start of
    // initialize2.
    this.bodyMetricDefinitionApiResponseParserProvider = velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser_Factory.create(MembersInjectors.noOp());
  }

  /**
   * Second wiring block: body metric definitions, body metrics, banners, clubs, users and the
   * first cleanup tasks. It relies on apiRequesterMembersInjector, databaseProvider,
   * contextProvider and the definition providers from initialize.
   */
  private void initialize2(final Builder builder) {
    // BodyMetricDefinitionMapper_Factory.create() is called here and again for the repository at
    // 276. Each call yields its own factory object.
    this.bodyMetricDefinitionRequesterMembersInjector = velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_MembersInjector.create(apiRequesterMembersInjector, bodyMetricDefinitionApiResponseParserProvider,
        velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionRequesterProvider = velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester_Factory.create(bodyMetricDefinitionRequesterMembersInjector);
    this.bodyMetricDefinitionRepositoryMembersInjector = velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector.create(MembersInjectors.noOp(),
        velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionRepositoryProvider = velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_Factory.create(bodyMetricDefinitionRepositoryMembersInjector);
    this.bodyMetricDefinitionSyncPackageProxy.downloadBodyMetricDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.DownloadBodyMetricDefinitionsTask_MembersInjector.create(bodyMetricDefinitionRequesterProvider, bodyMetricDefinitionRepositoryProvider);
    this.bodyMetricDefinitionSyncPackageProxy.downloadBodyMetricDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.DownloadBodyMetricDefinitionsTask_Factory.create(bodyMetricDefinitionSyncPackageProxy.downloadBodyMetricDefinitionsTaskMembersInjector);
    this.bodyMetricDefinitionSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.BodyMetricDefinitionSyncTask_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionSyncPackageProxy.downloadBodyMetricDefinitionsTaskProvider);
    this.bodyMetricDefinitionSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetricdefinition.BodyMetricDefinitionSyncTask_Factory.create(bodyMetricDefinitionSyncTaskMembersInjector);
    // User details and preferences come from the builder. They are needed only by the body metric
    // value formatter below.
    this.userDetailsProvider = new UserDetailsProvider(this, builder);
    this.userPreferencesProvider = new UserPreferencesProvider(this, builder);
    // The formatter combines user details, user preferences, weight and length unit formatters,
    // and the body metric definition repository. That repository must be assigned above, at 278.
    this.bodyMetricValueFormatterMembersInjector = velrato.android.common.structure.domain.model.bodymetric.BodyMetricValueFormatter_MembersInjector.create(userDetailsProvider, userPreferencesProvider,
        velrato.android.common.structure.domain.unit.WeightUnitFormatter_Factory.create(), velrato.android.common.structure.domain.unit.LengthUnitFormatter_Factory.create(), bodyMetricDefinitionRepositoryProvider);
    this.bodyMetricValueFormatterProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricValueFormatter_Factory.create(bodyMetricValueFormatterMembersInjector);
    this.bodyMetricMapperMembersInjector = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionRepositoryProvider, bodyMetricValueFormatterProvider);
    this.bodyMetricMapperProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    // The body metric repository and dao both take the database and the body metric mapper. The
    // mapper in turn needs the formatter, so the order is formatter, then mapper, then repository
    // and dao.
    this.bodyMetricRepositoryMembersInjector = velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_MembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricRepositoryProvider = velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository_Factory.create(bodyMetricRepositoryMembersInjector);
    this.bodyMetricApiResponseParserProvider = velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.bodyMetricDaoMembersInjector = velrato.android.common.structure.domain.db.bodymetric.BodyMetricDao_MembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricDaoProvider = velrato.android.common.structure.domain.db.bodymetric.BodyMetricDao_Factory.create(bodyMetricDaoMembersInjector);
    // The requester takes the dao as well as the parser and mapper, so it follows the dao.
    // UserRequester at 350 reads this requester again.
    this.bodyMetricRequesterMembersInjector = velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector.create(apiRequesterMembersInjector, bodyMetricApiResponseParserProvider, bodyMetricDaoProvider, bodyMetricMapperProvider);
    this.bodyMetricRequesterProvider = velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);
    this.bodyMetricSyncPackageProxy.downloadBodyMetricsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.DownloadBodyMetricsTask_MembersInjector.create(bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.downloadBodyMetricsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.DownloadBodyMetricsTask_Factory.create(bodyMetricSyncPackageProxy.downloadBodyMetricsTaskMembersInjector);
    this.bodyMetricSyncPackageProxy.sendInsertedBodyMetricsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.SendInsertedBodyMetricsTask_MembersInjector.create(bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.sendInsertedBodyMetricsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.SendInsertedBodyMetricsTask_Factory.create(bodyMetricSyncPackageProxy.sendInsertedBodyMetricsTaskMembersInjector);
    this.bodyMetricSyncPackageProxy.sendDeletedBodyMetricsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.SendDeletedBodyMetricsTask_MembersInjector.create(bodyMetricRepositoryProvider, bodyMetricRequesterProvider, bodyMetricDaoProvider);
    this.bodyMetricSyncPackageProxy.sendDeletedBodyMetricsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.SendDeletedBodyMetricsTask_Factory.create(bodyMetricSyncPackageProxy.sendDeletedBodyMetricsTaskMembersInjector);
    // BodyMetricSyncTask takes the download, send-inserted and send-deleted providers from the
    // proxy. No send-updated task is wired for body metrics.
    this.bodyMetricSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.BodyMetricSyncTask_MembersInjector.create(MembersInjectors.noOp(), bodyMetricSyncPackageProxy.downloadBodyMetricsTaskProvider, bodyMetricSyncPackageProxy.sendInsertedBodyMetricsTaskProvider, bodyMetricSyncPackageProxy.sendDeletedBodyMetricsTaskProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncBus_Factory.create());
    this.bodyMetricSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.bodymetric.BodyMetricSyncTask_Factory.create(bodyMetricSyncTaskMembersInjector);
    this.bannerApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.banner.response.BannerApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.bannerMapperProvider = velrato.android.virtuagym.structure.domain.model.banner.BannerMapper_Factory.create(MembersInjectors.noOp());
    this.bannerRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.banner.requester.BannerRequester_MembersInjector.create(apiRequesterMembersInjector, bannerApiResponseParserProvider, bannerMapperProvider);
    this.bannerRequesterProvider = velrato.android.virtuagym.structure.domain.api.banner.requester.BannerRequester_Factory.create(bannerRequesterMembersInjector);
    // The banner repository has nothing injected. The same provider is reused by CleanBannersTask
    // in initialize3.
    this.bannerRepositoryProvider = velrato.android.virtuagym.structure.domain.db.banner.BannerRepository_Factory.create(MembersInjectors.noOp());
    this.downloadBannersTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.banner.DownloadBannersTask_MembersInjector.create(bannerRequesterProvider, bannerRepositoryProvider);
    this.downloadBannersTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.banner.DownloadBannersTask_Factory.create(downloadBannersTaskMembersInjector);
    this.bannerSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask_MembersInjector.create(MembersInjectors.noOp(), downloadBannersTaskProvider);
    this.bannerSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask_Factory.create(bannerSyncTaskMembersInjector);
    this.clubApiResponseParserProvider = velrato.android.virtuagym.structure.domain.api.club.response.ClubApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.clubMapperProvider = velrato.android.virtuagym.structure.domain.model.club.ClubMapper_Factory.create(MembersInjectors.noOp());
    this.clubRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.club.requester.ClubRequester_MembersInjector.create(apiRequesterMembersInjector, clubApiResponseParserProvider, clubMapperProvider);
    this.clubRequesterProvider = velrato.android.virtuagym.structure.domain.api.club.requester.ClubRequester_Factory.create(clubRequesterMembersInjector);
    // The club repository provider is shared with CleanClubsTask in initialize3.
    this.clubRepositoryProvider = velrato.android.virtuagym.structure.domain.db.club.ClubRepository_Factory.create(MembersInjectors.noOp());
    this.clubSyncPackageProxy.downloadClubsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubsTask_MembersInjector.create(clubRequesterProvider, clubRepositoryProvider);
    this.clubSyncPackageProxy.downloadClubsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubsTask_Factory.create(clubSyncPackageProxy.downloadClubsTaskMembersInjector);
    // ClubFeatures takes contextProvider directly in its factory rather than through a members
    // injector. It relies on contextProvider having been set in initialize.
    this.clubFeaturesProvider = velrato.android.virtuagym.structure.domain.model.club.ClubFeatures_Factory.create(contextProvider);
    this.clubDaoMembersInjector = velrato.android.virtuagym.structure.domain.db.club.ClubDao_MembersInjector.create(clubMapperProvider);
    this.clubDaoProvider = velrato.android.virtuagym.structure.domain.db.club.ClubDao_Factory.create(clubDaoMembersInjector);
    // The navigation item mapper factory is created inline. Nothing else in this class reads it.
    this.clubAppSettingsMapperMembersInjector = velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper_MembersInjector.create(MembersInjectors.noOp(),
        velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper_Factory.create());
    this.clubAppSettingsMapperProvider = velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper_Factory.create(clubAppSettingsMapperMembersInjector);
    this.clubAppSettingsRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.ClubAppSettingsRequester_MembersInjector.create(apiRequesterMembersInjector, clubAppSettingsMapperProvider);
    this.clubAppSettingsRequesterProvider = velrato.android.virtuagym.structure.domain.api.ClubAppSettingsRequester_Factory.create(clubAppSettingsRequesterMembersInjector);
    this.navigationItemRepositoryProvider = velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository_Factory.create(MembersInjectors.noOp());
    this.clubSyncPackageProxy.downloadClubAppSettingsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubAppSettingsTask_MembersInjector.create(clubAppSettingsRequesterProvider, navigationItemRepositoryProvider);
    this.clubSyncPackageProxy.downloadClubAppSettingsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubAppSettingsTask_Factory.create(clubSyncPackageProxy.downloadClubAppSettingsTaskMembersInjector);
    // The club app settings sync task needs the club dao and the app settings download task. It is
    // later passed into SyncClubContentTask, not to the sync manager directly.
    this.clubAppSettingsSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubAppSettingsSyncTask_MembersInjector.create(clubDaoProvider, clubSyncPackageProxy.downloadClubAppSettingsTaskProvider);
    this.clubAppSettingsSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubAppSettingsSyncTask_Factory.create(clubAppSettingsSyncTaskMembersInjector);
    // Club activity and plan definition downloads reuse the requester and saver providers built in
    // initialize. Club content is saved through the same saver as the user's own definitions.
    this.clubSyncPackageProxy.downloadClubActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubActivityDefinitionsTask_MembersInjector.create(clubDaoProvider, activityDefinitionRequesterProvider, activityDefinitionSaverProvider);
    this.clubSyncPackageProxy.downloadClubActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubActivityDefinitionsTask_Factory.create(clubSyncPackageProxy.downloadClubActivityDefinitionsTaskMembersInjector);
    this.clubSyncPackageProxy.syncClubActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubActivityDefinitionsTask_MembersInjector.create(clubDaoProvider, clubSyncPackageProxy.downloadClubActivityDefinitionsTaskProvider);
    this.clubSyncPackageProxy.syncClubActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubActivityDefinitionsTask_Factory.create(clubSyncPackageProxy.syncClubActivityDefinitionsTaskMembersInjector);
    this.clubSyncPackageProxy.downloadClubPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubPlanDefinitionsTask_MembersInjector.create(clubDaoProvider, planDefinitionRequesterProvider, planDefinitionSaverProvider);
    this.clubSyncPackageProxy.downloadClubPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.DownloadClubPlanDefinitionsTask_Factory.create(clubSyncPackageProxy.downloadClubPlanDefinitionsTaskMembersInjector);
    this.clubSyncPackageProxy.syncClubPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubPlanDefinitionsTask_MembersInjector.create(clubDaoProvider, clubSyncPackageProxy.downloadClubPlanDefinitionsTaskProvider);
    this.clubSyncPackageProxy.syncClubPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubPlanDefinitionsTask_Factory.create(clubSyncPackageProxy.syncClubPlanDefinitionsTaskMembersInjector);
    // SyncClubContentTask is composed from club features, the app settings sync and the two club
    // definition syncs. All four must be assigned above this line.
    this.clubSyncPackageProxy.syncClubContentTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubContentTask_MembersInjector.create(clubFeaturesProvider, clubAppSettingsSyncTaskProvider, clubSyncPackageProxy.syncClubActivityDefinitionsTaskProvider, clubSyncPackageProxy.syncClubPlanDefinitionsTaskProvider);
    this.clubSyncPackageProxy.syncClubContentTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.SyncClubContentTask_Factory.create(clubSyncPackageProxy.syncClubContentTaskMembersInjector);
    // ClubSyncTask takes the club download task and the club content task, plus its own fresh
    // SyncBus factory.
    this.clubSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubSyncTask_MembersInjector.create(MembersInjectors.noOp(), clubSyncPackageProxy.downloadClubsTaskProvider, clubSyncPackageProxy.syncClubContentTaskProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncBus_Factory.create());
    this.clubSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.club.ClubSyncTask_Factory.create(clubSyncTaskMembersInjector);
    this.userApiResponseParserProvider = velrato.android.common.structure.domain.api.user.response.UserApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.userMapperProvider = velrato.android.common.structure.domain.model.user.UserMapper_Factory.create(MembersInjectors.noOp());
    // UserRequester takes the body metric mapper and requester as well as its own parser and
    // mapper, so the user block must stay after the body metric block.
    this.userRequesterMembersInjector = velrato.android.common.structure.domain.api.user.requester.UserRequester_MembersInjector.create(apiRequesterMembersInjector, userApiResponseParserProvider, userMapperProvider, bodyMetricMapperProvider, bodyMetricRequesterProvider);
    this.userRequesterProvider = velrato.android.common.structure.domain.api.user.requester.UserRequester_Factory.create(userRequesterMembersInjector);
    this.userRepositoryMembersInjector = velrato.android.common.structure.domain.db.user.UserRepository_MembersInjector.create(MembersInjectors.noOp(), userMapperProvider);
    this.userRepositoryProvider = velrato.android.common.structure.domain.db.user.UserRepository_Factory.create(userRepositoryMembersInjector);
    // The user dao has nothing injected. It is shared by CleanUserTask below and by UserSyncTask
    // in initialize3.
    this.userDaoProvider = velrato.android.common.structure.domain.db.user.UserDao_Factory.create(MembersInjectors.noOp());
    this.cleanUserTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserTask_MembersInjector.create(MembersInjectors.noOp(), userDaoProvider);
    this.cleanUserTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserTask_Factory.create(cleanUserTaskMembersInjector);
    this.cleanActivitiesTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanActivitiesTask_MembersInjector.create(MembersInjectors.noOp(), activityDaoProvider);
    this.cleanActivitiesTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanActivitiesTask_Factory.create(cleanActivitiesTaskMembersInjector);
    // Only the injector is built here. Its provider is assigned at the start of initialize3.
    this.cleanUserBodyMetricsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserBodyMetricsTask_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDaoProvider);
  }

  /**
   * Third wiring block: the rest of the cleanup tasks, the database cleaner, user and payment
   * sync, the sync manager and the service injector. It reads fields set by both earlier blocks.
   */
  private void initialize3(final Builder builder) {
    // Completes the body metric cleanup binding whose injector was assigned at the end of
    // initialize2.
    this.cleanUserBodyMetricsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserBodyMetricsTask_Factory.create(cleanUserBodyMetricsTaskMembersInjector);
    // The user settings and user activity definition cleanup tasks are built with no injected
    // members.
    this.cleanUserSettingsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserSettingsTask_Factory.create(MembersInjectors.noOp());
    this.cleanUserPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserPlanDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), planDefinitionDaoProvider, planDefinitionRepositoryProvider);
    this.cleanUserPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserPlanDefinitionsTask_Factory.create(cleanUserPlanDefinitionsTaskMembersInjector);
    this.cleanUserActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.user.CleanUserActivityDefinitionsTask_Factory.create(MembersInjectors.noOp());
    // The club cleanup tasks reuse the club, banner and navigation item repository providers from
    // initialize2. Cleanup and sync work against the same repository providers.
    this.cleanClubsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask_MembersInjector.create(MembersInjectors.noOp(), clubRepositoryProvider);
    this.cleanClubsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask_Factory.create(cleanClubsTaskMembersInjector);
    this.cleanBannersTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanBannersTask_MembersInjector.create(MembersInjectors.noOp(), bannerRepositoryProvider);
    this.cleanBannersTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanBannersTask_Factory.create(cleanBannersTaskMembersInjector);
    this.cleanNavigationItemsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanNavigationItemsTask_MembersInjector.create(MembersInjectors.noOp(), navigationItemRepositoryProvider);
    this.cleanNavigationItemsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanNavigationItemsTask_Factory.create(cleanNavigationItemsTaskMembersInjector);
    this.cleanClubPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubPlanDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), planDefinitionRepositoryProvider, planDefinitionDaoProvider);
    this.cleanClubPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubPlanDefinitionsTask_Factory.create(cleanClubPlanDefinitionsTaskMembersInjector);
    this.challengeRepositoryProvider = velrato.android.virtuagym.structure.domain.db.challenge.ChallengeRepository_Factory.create(MembersInjectors.noOp());
    this.cleanChallengesTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanChallengesTask_MembersInjector.create(MembersInjectors.noOp(), challengeRepositoryProvider);
    this.cleanChallengesTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanChallengesTask_Factory.create(cleanChallengesTaskMembersInjector);
    this.cleanClubActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubActivityDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionRepositoryProvider, activityDefinitionDaoProvider);
    this.cleanClubActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubActivityDefinitionsTask_Factory.create(cleanClubActivityDefinitionsTaskMembersInjector);
    this.socialUpdateRepositoryProvider = velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository_Factory.create(MembersInjectors.noOp());
    this.cleanSocialUpdatesTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.CleanSocialUpdatesTask_MembersInjector.create(MembersInjectors.noOp(), socialUpdateRepositoryProvider);
    this.cleanSocialUpdatesTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.CleanSocialUpdatesTask_Factory.create(cleanSocialUpdatesTaskMembersInjector);
    this.groupRepositoryProvider = velrato.android.virtuagym.structure.domain.db.group.GroupRepository_Factory.create(MembersInjectors.noOp());
    this.cleanGroupsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.CleanGroupsTask_MembersInjector.create(MembersInjectors.noOp(), groupRepositoryProvider);
    this.cleanGroupsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.CleanGroupsTask_Factory.create(cleanGroupsTaskMembersInjector);
    this.cleanActivityDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanActivityDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), activityDefinitionRepositoryProvider, activityDefinitionDaoProvider);
    this.cleanActivityDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanActivityDefinitionsTask_Factory.create(cleanActivityDefinitionsTaskMembersInjector);
    this.cleanBodyMetricDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanBodyMetricDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionRepositoryProvider);
    this.cleanBodyMetricDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanBodyMetricDefinitionsTask_Factory.create(cleanBodyMetricDefinitionsTaskMembersInjector);
    this.cleanPlanDefinitionsTaskMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanPlanDefinitionsTask_MembersInjector.create(MembersInjectors.noOp(), planDefinitionDaoProvider, planDefinitionRepositoryProvider);
    this.cleanPlanDefinitionsTaskProvider = velrato.android.virtuagym.structure.domain.cleanup.task.definition.CleanPlanDefinitionsTask_Factory.create(cleanPlanDefinitionsTaskMembersInjector);
    // DatabaseCleaner takes all seventeen cleanup task providers, so every cleanup binding above
    // must be assigned first. The arguments are positional against the injector's create
    // signature, and adding a cleanup task means adding it both here and there.
    this.databaseCleanerMembersInjector = velrato.android.virtuagym.structure.domain.cleanup.DatabaseCleaner_MembersInjector.create(cleanUserTaskProvider, cleanActivitiesTaskProvider, cleanUserBodyMetricsTaskProvider, cleanUserSettingsTaskProvider, cleanUserPlanDefinitionsTaskProvider, cleanUserActivityDefinitionsTaskProvider, cleanClubsTaskProvider, cleanBannersTaskProvider, cleanNavigationItemsTaskProvider, cleanClubPlanDefinitionsTaskProvider, cleanChallengesTaskProvider, cleanClubActivityDefinitionsTaskProvider, cleanSocialUpdatesTaskProvider, cleanGroupsTaskProvider,
        cleanActivityDefinitionsTaskProvider, cleanBodyMetricDefinitionsTaskProvider, cleanPlanDefinitionsTaskProvider);
    this.databaseCleanerProvider = velrato.android.virtuagym.structure.domain.cleanup.DatabaseCleaner_Factory.create(databaseCleanerMembersInjector);
    // UserSyncTask takes the database cleaner along with the user requester, repository and dao.
    // The cleaner must therefore be built before it.
    this.userSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask_MembersInjector.create(MembersInjectors.noOp(), userRequesterProvider, userRepositoryProvider, userDaoProvider, databaseCleanerProvider);
    this.userSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask_Factory.create(userSyncTaskMembersInjector);
    // Payment data store and mapper have nothing injected. PaymentRequester gets its ApiRequester
    // members through apiRequesterMembersInjector like the other requesters.
    this.paymentDataStoreProvider = velrato.android.virtuagym.structure.domain.payment.data.PaymentDataStore_Factory.create(MembersInjectors.noOp());
    this.paymentDataMapperProvider = velrato.android.virtuagym.structure.domain.payment.data.PaymentDataMapper_Factory.create(MembersInjectors.noOp());
    this.paymentRequesterMembersInjector = velrato.android.virtuagym.structure.domain.api.payment.requester.PaymentRequester_MembersInjector.create(apiRequesterMembersInjector, paymentDataMapperProvider);
    this.paymentRequesterProvider = velrato.android.virtuagym.structure.domain.api.payment.requester.PaymentRequester_Factory.create(paymentRequesterMembersInjector);
    this.paymentSyncTaskMembersInjector = velrato.android.virtuagym.structure.domain.sync.activitydefinition.payment.PaymentSyncTask_MembersInjector.create(MembersInjectors.noOp(), paymentDataStoreProvider, paymentRequesterProvider);
    this.paymentSyncTaskProvider = velrato.android.virtuagym.structure.domain.sync.activitydefinition.payment.PaymentSyncTask_Factory.create(paymentSyncTaskMembersInjector);
    // The sync manager takes the top-level task provider of every sync area. Each one must be
    // assigned by now: activities, unsynced activities, activity definitions, definition media,
    // plan definitions, body metric definitions, body metrics, banners, clubs, user and payment.
    this.syncManagerMembersInjector = velrato.android.virtuagym.structure.domain.sync.SyncManager_MembersInjector.create(activitySyncTaskProvider, unsyncedActivitySyncTaskProvider, activityDefinitionSyncTaskProvider, activityDefinitionMediaSyncTaskProvider, planDefinitionSyncTaskProvider, bodyMetricDefinitionSyncTaskProvider, bodyMetricSyncTaskProvider, bannerSyncTaskProvider, clubSyncTaskProvider, userSyncTaskProvider, paymentSyncTaskProvider);
    this.syncManagerProvider = velrato.android.virtuagym.structure.domain.sync.SyncManager_Factory.create(syncManagerMembersInjector);
    // The service injector gets the sync manager provider and one more fresh SyncBus factory. This
    // is the last binding and depends on everything built before it.
    this.syncServiceMembersInjector = velrato.android.virtuagym.structure.domain.sync.service.SyncService_MembersInjector.create(MembersInjectors.noOp(), syncManagerProvider,
        velrato.android.virtuagym.structure.domain.sync.SyncBus_Factory.create());
  }

  /**
   * Fills the service's injected members from the graph built in the constructor. The service must
   * not be used for sync before this has run.
   */
  @Override
  public void inject(SyncService service) {
    syncServiceMembersInjector.injectMembers(service);
  }
}
