/*
 * Builds the object graph for the app's screens and fills each screen's fields from it. The
 * constructor runs two init methods that wire Provider and MembersInjector fields from a builder,
 * in dependency order: each field is set before any later create call reads it, and
 * initSecondProviders reads fields set by initFirstProviders. Values that come from the builder
 * are reached through small provider classes built with this component and the builder, and only
 * the application Context is cached, by ScopedProvider. Each inject overload passes the screen to
 * the injector for its type, and many screens share providers such as the weight measure, the sync
 * service launcher and the event bus.
 */
package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.ApiRequestFactory;
import velrato.android.common.structure.data.api.ApiRequestMembersInjector;
import velrato.android.common.structure.data.api.handler.ErrorHandler;
import velrato.android.common.structure.data.api.handler.ErrorHandlerFactory;
import velrato.android.common.structure.data.api.handler.ErrorHandlerMembersInjector;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.api.service.ApiServiceMembersInjector;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.network.BaseRequest;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.UserProfileProvider;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageFactory;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReaderFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReaderMembersInjector;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DistanceConverterFactory;
import velrato.android.common.structure.domain.units.TimeConverterFactory;
import velrato.android.common.structure.domain.units.WeightConverterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatterProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatterInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.structure.data.db.DatabaseManager;
import velrato.android.common.structure.data.db.ListQuery;
import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderMembersInjector;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailInjector;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcherMembersInjector;
import velrato.android.virtuagym.injection.module.ContextModule;
import velrato.android.virtuagym.structure.domain.api.ClubSettingsApi;
import velrato.android.virtuagym.structure.domain.api.ClubSettingsApiFactory;
import velrato.android.virtuagym.structure.domain.api.ClubSettingsApiMembersInjector;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryFactory;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStoreFactory;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQueryFactory;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQueryInjector;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepositoryMembersInjector;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapperFactory;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapperFactory;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapperMembersInjector;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapperFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnectionFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDeviceProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParser;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParserMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParserProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDeviceFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMembersInjector;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator_Factory;
import velrato.android.virtuagym.structure.domain.workout.WorkoutRepositoryFactory;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataWriterFactory;
import velrato.android.virtuagym.structure.domain.preload.AssetPreloader;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.Preloader;
import velrato.android.virtuagym.structure.domain.preload.PreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.PreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBusFactory;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncherFactory;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownloadFactory;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownloadMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.club.ClubLoaderInjector;
import velrato.android.virtuagym.structure.domain.sync.club.ClubLoaderProvider;
import velrato.android.virtuagym.structure.domain.sync.club.ClubLoaderProviders;
import velrato.android.virtuagym.structure.domain.video.VideoSource;
import velrato.android.virtuagym.structure.domain.video.VideoSourceFactory;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloaderFactory;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.permission.CameraPermissionPresenter;
import velrato.android.virtuagym.structure.presentation.permission.CameraPermissionPresenterFactory;
import velrato.android.virtuagym.structure.presentation.permission.PermissionPresenter;
import velrato.android.virtuagym.structure.presentation.permission.PermissionPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequesterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model.MyDevicesInteractor;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model.MyDevicesInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model.MyDevicesInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter.MyDevicesPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesAdapter;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragmentInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel_Factory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOneMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SyncProgressDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePoller;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePollerFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePollerInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenterInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragmentInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MetricBuilder;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MetricBuilderFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MetricBuilderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultMapper;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultPresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModelFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter.SettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter.SettingsPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter.SettingsPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyx;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyxMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.interactor.WorkoutEditorInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchControllerFactory;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchControllerMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerProvider;
import velrato.android.virtuagym.ui.ActivityBrowser;
import velrato.android.virtuagym.ui.ActivityBrowserInjector;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.ActivityCalendarInjector;
import velrato.android.virtuagym.ui.ActivityList;
import velrato.android.virtuagym.ui.ActivityListMembersInjector;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.BecomeProPeriodFragment;
import velrato.android.virtuagym.ui.BecomeProPeriodFragmentInjector;
import velrato.android.virtuagym.ui.CustomNavigationFrontPage;
import velrato.android.virtuagym.ui.CustomNavigationFrontPageInjector;
import velrato.android.virtuagym.ui.EditWorkout;
import velrato.android.virtuagym.ui.EditWorkoutMembersInjector;
import velrato.android.virtuagym.ui.MutableActivityListFragment;
import velrato.android.virtuagym.ui.FilterMuscleGroup;
import velrato.android.virtuagym.ui.FilterMuscleGroupMembersInjector;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolderInjector;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.GroupFragmentInjector;
import velrato.android.virtuagym.ui.GroupGridFragment;
import velrato.android.virtuagym.ui.GroupGridFragmentInjector;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.LandingPageInjector;
import velrato.android.virtuagym.ui.LoginEmail;
import velrato.android.virtuagym.ui.LoginEmailMembersInjector;
import velrato.android.virtuagym.ui.LoginSelect;
import velrato.android.virtuagym.ui.LoginSelectMembersInjector;
import velrato.android.virtuagym.ui.RefreshAppBarFragment;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.MainActivity_MembersInjector;
import velrato.android.virtuagym.ui.Settings;
import velrato.android.virtuagym.ui.SettingsMembersInjectorFactory;
import velrato.android.virtuagym.ui.SignupEmail;
import velrato.android.virtuagym.ui.SignupEmailMembersInjector;
import velrato.android.virtuagym.ui.UpdateStreamFragment;
import velrato.android.virtuagym.ui.UserProfile;
import velrato.android.virtuagym.ui.UserProfileInjector;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragmentInjector;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetailInjector;
import velrato.android.virtuagym.ui.workoutPlayer.ActivityPlayer;
import velrato.android.virtuagym.ui.workoutPlayer.ActivityPlayer_MembersInjector;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer_MembersInjector;

import javax.inject.Provider;

/**
 * Callers see this class only through ActivityInjector, whose inject overloads are implemented at
 * the end. The fields below are private and are set once during construction. They are not final
 * because Java lets only a constructor or an initializer assign a final field, and these are
 * assigned inside the two helper init methods.
 */
public final class AppComponent implements ActivityInjector {
  /**
   * This is the one provider in the class wrapped in ScopedProvider, so its first Context is
   * cached and handed to every later caller. It feeds the PermissionPresenter injector, the Onyx
   * and One SettingsPresenter injectors, the SyncProgressDialog factory and the
   * LoginScreenNavigator factory.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * A second Context source, built by ActivityContextProvider from the builder and not cached
   * here. It feeds the OneDeviceController and NeoHealthConnection injectors, the three preloader
   * factories, the SyncServiceLauncher factory and the VideoDownloader injector, so these receive
   * a different Context from the ones fed by applicationContextProvider.
   */
  private Provider<Context> contextProvider;

  /**
   * Only the wrapper's injector reads this provider, so everything else in the graph reaches the
   * BluetoothAdapter through bluetoothAdapterWrapperProvider.
   */
  private Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private MembersInjector<BluetoothAdapterWrapper> bluetoothAdapterWrapperMembersInjector;

  /**
   * Shared Bluetooth access for four consumers: the OneDeviceController injector, the
   * NeoHealthConnection injector, the One-device SettingsModel injector and the MeasurePoller
   * injector.
   */
  private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;

  /**
   * Holds the injector for OneDeviceController. Its provider, neohealthDeviceProvider, is read by
   * the MyDevicesInteractor injector and by the One-device SettingsModel injector.
   */
  private MembersInjector<OneDeviceController> neohealthDeviceInjector;

  private Provider<OneDeviceController> neohealthDeviceProvider;

  /**
   * Built over a no-op injector, so OnyxDevice instances from this provider get no member
   * injection here. It is passed to NeoHealthConnection, MyDevicesInteractor, the Onyx
   * SettingsModel, ResultPresenter and MeasurePoller.
   */
  private Provider<OnyxDevice> onyxDeviceProvider;

  /**
   * An Otto Bus obtained through AnalyticsProvider from the builder. It is handed to
   * NeoHealthConnection, both device SettingsPresenters and MeasurePresenter.
   */
  private Provider<Bus> externalClientProvider;

  private MembersInjector<NeoHealthConnection> neoHealthConnectionMembersInjector;

  private Provider<NeoHealthConnection> neoHealthConnectionProvider;

  /**
   * Database access built from the builder by DatabaseFragmentProvider. It is read by
   * BodyMetricDefinitionReader, BodyMetricsStorage and PlanDefinitionRepository.
   */
  private Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector;

  private Provider<BodyMetricDefinitionReader> bodyMetricDefinitionReaderProvider;

  private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;

  /**
   * Supplies the only input of userProfileProvider, so it must be assigned first.
   */
  private Provider<SubscriptionPlan> subscriptionPlanProvider;

  /**
   * Typed as ProfileSettings and built by UserProfileProvider over the subscription plan. It is
   * shared by MyDevicesInteractor, both device SettingsModels and MeasurePoller.
   */
  private Provider<ProfileSettings> userProfileProvider;

  private MembersInjector<MyDevicesInteractor> myDevicesInteractorMembersInjector;

  private Provider<MyDevicesInteractor> myDevicesInteractorProvider;

  /**
   * The most widely shared builder value. It reaches MyDevicesPresenter, both SettingsPresenters,
   * MeasurementPresenter, EditWorkout, SearchController, Settings, WorkoutEditorPresenter and
   * WorkoutEditorFragment.
   */
  private Provider<WeightMeasure> weightMeasureProvider;

  /**
   * The injector for the PermissionPresenter type. The PermissionRequester and
   * CameraPermissionPresenter injectors delegate to it, so all three receive the same injected
   * members.
   */
  private MembersInjector<PermissionPresenter> permissionHelperMembersInjector;

  private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

  private Provider<PermissionRequester> permissionRequesterProvider;

  private MembersInjector<MyDevicesPresenter> myDevicesPresenterInjector;

  private Provider<MyDevicesPresenter> myDevicesPresenterProvider;

  private Provider<MyDevicesAdapter> deviceAdapterProvider;

  private MembersInjector<MyDevicesFragment> myDevicesFragmentInjector;

  /**
   * Despite the field names, this pair carries the Onyx-package SettingsModel, and
   * onyxSettingsViewInjector below carries the Onyx SettingsPresenter. The unqualified
   * SettingsModel and SettingsPresenter names resolve to the Onyx imports. The One-device classes
   * share those simple names, so they are written fully qualified.
   */
  private MembersInjector<SettingsModel> onyxSettingsPresenterInjector;

  private Provider<SettingsModel> onyxSettingsPresenterProvider;

  private Provider<BodyMeasure> bodyMeasureProvider;

  private MembersInjector<SettingsPresenter> onyxSettingsViewInjector;

  private Provider<SettingsPresenter> onyxSettingsViewProvider;

  private MembersInjector<SettingsFragmentOnyx> settingsFragmentOnyxInjector;

  /**
   * oneSettingsPresenterInjector and its provider carry the One device SettingsModel.
   * oneSettingsViewInjector and oneSettingsPartProvider carry the One device SettingsPresenter
   * built on it.
   */
  private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel> oneSettingsPresenterInjector;

  private Provider<velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel> oneSettingsPresenterProvider;

  /**
   * A provider of SyncProgressDialog whose only reader is the One-device SettingsPresenter
   * injector.
   */
  private Provider<SyncProgressDialog> oneSettingsViewProvider;

  private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter> oneSettingsViewInjector;

  private Provider<velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter> oneSettingsPartProvider;

  private MembersInjector<SettingsFragmentOne> settingsFragmentOneInjector;

  /**
   * Set from the builder through FragmentWeightUnitProvider. It is read by MeasurementParser,
   * BodyMetricFormatter and MeasurePoller.
   */
  private Provider<WeightUnit> weightUnitProvider;

  /**
   * The injector for MeasurementParser. It is given the weight unit and the shared weight
   * converter instance.
   */
  private MembersInjector<MeasurementParser> neohealthDeviceModelInjector;

  private Provider<MeasurementParser> neohealthDeviceModelProvider;

  /**
   * The injector for BodyMetricDefinitionManager. Its provider is one of the most reused inputs in
   * the body-metric chain that follows.
   */
  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerInjector;

  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;

  /**
   * Set from the builder through FragmentLengthUnitProvider. Its only reader is the
   * BodyMetricFormatter injector.
   */
  private Provider<LengthUnit> lengthUnitProvider;

  /**
   * Formatter provider that sits under the calculator, the value formatter and BodyMetricMapper,
   * so it must be built before all three.
   */
  private MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector;

  private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;

  private MembersInjector<BodyMetricCalculator> bodyMetricCalculatorMembersInjector;

  private Provider<BodyMetricCalculator> bodyMetricCalculatorProvider;

  /**
   * Combines the definition manager and the calculator. ResultPresenter consumes it.
   */
  private MembersInjector<MetricBuilder> metricBuilderMembersInjector;

  private Provider<MetricBuilder> metricBuilderProvider;

  private MembersInjector<DurationFormatter> durationFormatterInjector;

  private Provider<DurationFormatter> durationFormatterProvider;

  private MembersInjector<BodyMetricValueFormatter> bodyMetricValueFormatterInjector;

  private Provider<BodyMetricValueFormatter> bodyMetricValueFormatterProvider;

  /**
   * Combines the value formatter and the definition manager. ResultPresenter consumes it.
   */
  private MembersInjector<ResultMapper> resultMapperInjector;

  private Provider<ResultMapper> resultMapperProvider;

  private MembersInjector<BodyMetricMapper> bodyMetricMapperInjector;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  /**
   * Storage built over the database and BodyMetricMapper. Its only reader is ResultPresenter.
   */
  private MembersInjector<BodyMetricsStorage> bodyMetricsStorageInjector;

  private Provider<BodyMetricsStorage> bodyMetricsStorageProvider;

  /**
   * ResultPresenter is the convergence point of the parser, MetricBuilder, ResultMapper,
   * OnyxDevice and storage branches. Only MeasurementPresenter consumes it.
   */
  private MembersInjector<ResultPresenter> resultPresenterInjector;

  private Provider<ResultPresenter> resultPresenterProvider;

  private MembersInjector<MeasurementPresenter> measurementPresenterInjector;

  private Provider<MeasurementPresenter> measurementPresenterProvider;

  private MembersInjector<MeasurementFragment> measurementFragmentInjector;

  /**
   * The injector for MeasurePoller. It combines the connection, profile, Onyx device, weight unit
   * and Bluetooth wrapper.
   */
  private MembersInjector<MeasurePoller> measurePollerInjector;

  private Provider<MeasurePoller> measurePollerProvider;

  /**
   * Set from the builder through HeightMeasureProvider. It is read by MeasurePresenter and later,
   * in initSecondProviders, by the Settings injector.
   */
  private Provider<HeightMeasure> heightMeasureProvider;

  private MembersInjector<MeasurePresenter> measurePresenterInjector;

  private Provider<MeasurePresenter> measurePresenterProvider;

  private MembersInjector<MeasureFragment> measureFragmentInjector;

  /**
   * Despite its name, this pair carries CameraPermissionPresenter. Its only reader is
   * FrontPageFragmentsHolder.
   */
  private MembersInjector<CameraPermissionPresenter> permissionCheckerInjector;

  private Provider<CameraPermissionPresenter> permissionCheckerProvider;

  private MembersInjector<FrontPageFragmentsHolder> frontPageFragmentsHolderInjector;

  private MembersInjector<ClubFinder> clubFinderInjector;

  /**
   * Assigned last in initFirstProviders and read first in initSecondProviders by the activity
   * definition preloader injector. Moving it below that read would hand the injector null.
   */
  private Provider<ActivityDefinitionStore> activityDefinitionStoreProvider;

  private Provider<ActivityDefinitionMapper> activityDefinitionProvider;

  private MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector;

  private Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider;

  private MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector;

  private Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider;

  /**
   * A single provider shared by PlanDefinitionRepository and PlanDefinitionMapper.
   */
  private Provider<ActivityInstanceTable> activityInstanceTableProvider;

  private MembersInjector<PlanDefinitionRepository> planDefinitionRepositoryMembersInjector;

  private Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  private MembersInjector<PlanDefinitionMapper> planDefinitionInjector;

  private Provider<PlanDefinitionMapper> planDefinitionProvider;

  private MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector;

  private Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider;

  /**
   * Preloader aggregates the activity definition, body metric definition and plan definition
   * preloaders.
   */
  private MembersInjector<Preloader> preloaderMembersInjector;

  private Provider<Preloader> preloaderProvider;

  /**
   * Built from contextProvider alone. It is shared by LoginSelect, ChallengeGridFragment,
   * MainActivity, Settings, LoginEmail, BecomeProPeriodFragment and SignupEmail.
   */
  private Provider<SyncServiceLauncher> syncServiceProvider;

  private MembersInjector<LoginSelect> loginSelectInjector;

  private MembersInjector<GroupGridFragment> groupGridFragmentInjector;

  private MembersInjector<WorkoutDetail> workoutDetailInjector;

  private MembersInjector<ActivityCalendar> activityCalendarInjector;

  private MembersInjector<ActivityList> activityListInjector;

  private MembersInjector<WorkoutPlayer> workoutPlayerInjector;

  private Provider<VideoSource> videoSourceProvider;

  private MembersInjector<VideoDownloader> videoDownloaderMembersInjector;

  private Provider<VideoDownloader> videoDownloaderProvider;

  private MembersInjector<ActivityDefinitionQuery> activityDefinitionQueryMembersInjector;

  private Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider;

  private MembersInjector<ActivityPlayer> activityPlayerInjector;

  private MembersInjector<EditWorkout> editWorkoutInjector;

  private MembersInjector<SearchController> searchControllerMembersInjector;

  private Provider<SearchController> searchControllerProvider;

  private MembersInjector<ActivityBrowser> activityBrowserInjector;

  private MembersInjector<FilterMuscleGroup> filterMuscleGroupInjector;

  private MembersInjector<UserProfile> userProfileInjector;

  private MembersInjector<ChallengeGridFragment> challengeGridFragmentInjector;

  /**
   * Set from the builder. It is read by MainActivity, Settings and ErrorHandler.
   */
  private Provider<ObservableSource> observableSourceProvider;

  private Provider<LoginScreenNavigator> loginScreenNavigatorProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<Settings> settingsInjector;

  private Provider<ClubMapper> clubMapperProvider;

  private MembersInjector<ClubListQuery> clubListQueryMembersInjector;

  private Provider<ClubListQuery> clubListQueryProvider;

  private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

  private Provider<ErrorHandler> errorHandlerProvider;

  private MembersInjector<ApiRequest> apiRequestMembersInjector;

  private Provider<ApiRequest> apiRequestProvider;

  /**
   * No provider is built for ApiService. This injector is passed directly into the ClubSettingsApi
   * injector.
   */
  private MembersInjector<ApiService> apiServiceMembersInjector;

  private MembersInjector<ClubAppSettingsMapper> clubAppSettingsMapperMembersInjector;

  private Provider<ClubAppSettingsMapper> clubAppSettingsMapperProvider;

  private MembersInjector<ClubSettingsApi> clubSettingsApiMembersInjector;

  private Provider<ClubSettingsApi> clubSettingsApiProvider;

  private Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  /**
   * A holder created by its initializer. Java runs field initializers before the constructor body,
   * so the object already exists when initSecondProviders fills its loaderInjector and
   * loaderProvider fields.
   */
  private final ClubLoaderProviders syncDependencies = new ClubLoaderProviders();

  private MembersInjector<ClubAppSettingsDownload> clubAppSettingsDownloadMembersInjector;

  private Provider<ClubAppSettingsDownload> clubAppSettingsDownloadProvider;

  private MembersInjector<ClubFinderClubDetail> clubFinderClubDetailInjector;

  private MembersInjector<ClubSwitcher> clubSwitcherInjector;

  private MembersInjector<CustomNavigationFrontPage> customNavigationFrontPageInjector;

  private MembersInjector<GroupFragment> groupFragmentInjector;

  private MembersInjector<LandingPage> landingPageInjector;

  private MembersInjector<LoginEmail> loginEmailInjector;

  private MembersInjector<BecomeProPeriodFragment> becomeProPeriodFragmentInjector;

  private MembersInjector<WorkoutEditorPresenter> workoutEditorInjector;

  private Provider<WorkoutEditorPresenter> workoutEditorProvider;

  private MembersInjector<WorkoutEditorFragment> workoutEditorFragmentInjector;

  private MembersInjector<SignupEmail> signupEmailInjector;

  /**
   * Package-private, so code outside this package gets an instance only through builder(). The
   * assert is checked only when the JVM runs with assertions enabled. Otherwise a null builder
   * fails at its first field read in initFirstProviders.
   */
  AppComponent(ActivityComponentBuilder builder) {
    assert builder != null;
    // Must run before initSecondProviders, which reads fields set here, such as contextProvider,
    // sqliteDatabaseProvider, weightMeasureProvider, heightMeasureProvider,
    // bodyMetricDefinitionManagerProvider and activityDefinitionStoreProvider. Swapping the calls
    // would pass null into those create calls.
    initFirstProviders(builder);
    initSecondProviders(builder);
  }

  /**
   * Returns a new builder on each call, so separate callers never share builder state.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Wires device, measurement, body metric, permission and front-page dependencies. The statements
   * are in dependency order, since each create call captures the current field value, and a field
   * read before its assignment would be null.
   */
  private void initFirstProviders(final ActivityComponentBuilder builder) {

    // ScopedProvider caches the first Context it gets from the module's provider. For example, two
    // PermissionPresenters injected one after the other receive the same Context object.
    this.applicationContextProvider =
        ScopedProvider.create(ContextModule.provideContext(builder.fragmentModule));

    // ActivityContextProvider and the similar provider classes below each take this component and
    // the builder. They read builder values rather than build graph objects.
    this.contextProvider = new ActivityContextProvider(this, builder);

    this.bluetoothAdapterProvider = new BluetoothAdapterProvider(this, builder);

    // Only the bluetoothAdapterProvider assignment above has to come first. The wrapper provider
    // is built on this injector on the next statement.
    this.bluetoothAdapterWrapperMembersInjector =
        BluetoothAdapterWrapperMembersInjector.create(this.bluetoothAdapterProvider);

    this.bluetoothAdapterWrapperProvider =
        BluetoothAdapterWrapperFactory.create(this.bluetoothAdapterWrapperMembersInjector);

    // Reads contextProvider and the wrapper provider. Both are assigned above.
    this.neohealthDeviceInjector =
        OneDeviceMembersInjector.create(this.contextProvider, this.bluetoothAdapterWrapperProvider);

    this.neohealthDeviceProvider = OneDeviceProvider.create(this.neohealthDeviceInjector);

    // MembersInjectors.noOp() returns an injector that does nothing, so this factory produces
    // OnyxDevice objects with no extra fields set.
    this.onyxDeviceProvider = OnyxDeviceProvider.create(MembersInjectors.<OnyxDevice>noOp());

    this.externalClientProvider = new AnalyticsProvider(this, builder);

    // The connection gets four dependencies, including the Otto Bus from externalClientProvider.
    // That is why externalClientProvider is assigned on the preceding statement.
    this.neoHealthConnectionMembersInjector =
        NeoHealthConnectionMembersInjector.create(this.contextProvider, this.bluetoothAdapterWrapperProvider,
            this.onyxDeviceProvider, this.externalClientProvider);

    this.neoHealthConnectionProvider = NeoHealthConnectionFactory.create(this.neoHealthConnectionMembersInjector);

    this.sqliteDatabaseProvider = new DatabaseFragmentProvider(this, builder);

    // The reader gets the database provider and the shared BodyMetricDefinitionFactory instance.
    this.bodyMetricDefinitionReaderMembersInjector = BodyMetricDefinitionReaderMembersInjector.create(
        this.sqliteDatabaseProvider, BodyMetricDefinitionFactory.getInstance());

    this.bodyMetricDefinitionReaderProvider =
        BodyMetricDefinitionReaderFactory.create(this.bodyMetricDefinitionReaderMembersInjector);

    this.neoHealthOneDeviceProvider =
        NeoHealthOneDeviceFactory.create(MembersInjectors.<NeoHealthOneDevice>noOp());

    this.subscriptionPlanProvider = new SubscriptionPlanProvider(this, builder);

    // Depends on subscriptionPlanProvider from the statement above. Everything later that needs
    // the profile reads this field.
    this.userProfileProvider = UserProfileProvider.create(this.subscriptionPlanProvider);

    // Collects six providers, all assigned above: the One controller, the connection, the
    // definition reader, the One device, the Onyx device and the profile.
    this.myDevicesInteractorMembersInjector = MyDevicesInteractorMembersInjector.create(this.neohealthDeviceProvider,
        this.neoHealthConnectionProvider, this.bodyMetricDefinitionReaderProvider, this.neoHealthOneDeviceProvider,
        this.onyxDeviceProvider, this.userProfileProvider);

    this.myDevicesInteractorProvider = MyDevicesInteractorFactory.create(this.myDevicesInteractorMembersInjector);

    this.weightMeasureProvider = new WeightMeasureProvider(this, builder);

    this.permissionHelperMembersInjector = PermissionPresenterMembersInjector.create(this.applicationContextProvider);

    // delegatingTo reuses the PermissionPresenter injector for its subtype PermissionRequester.
    // The Java generics of delegatingTo accept only an injector for a supertype.
    this.permissionRequesterMembersInjector = MembersInjectors.delegatingTo(this.permissionHelperMembersInjector);

    this.permissionRequesterProvider = PermissionRequesterFactory.create(this.permissionRequesterMembersInjector);

    this.myDevicesPresenterInjector = MyDevicesPresenterMembersInjector.create(this.myDevicesInteractorProvider,
        this.weightMeasureProvider, this.permissionRequesterProvider);

    this.myDevicesPresenterProvider = MyDevicesPresenterFactory.create(this.myDevicesPresenterInjector);

    // MyDevicesAdapter gets no member injection.
    this.deviceAdapterProvider = MyDevicesAdapterFactory.create(MembersInjectors.<MyDevicesAdapter>noOp());

    // The leading noOp Fragment injector means the Fragment superclass gets nothing from this
    // component. Only MyDevicesFragment's own fields, the presenter and the adapter, are filled.
    this.myDevicesFragmentInjector = MyDevicesFragmentInjector.create(MembersInjectors.<Fragment>noOp(),
        this.myDevicesPresenterProvider, this.deviceAdapterProvider);

    // The Onyx SettingsModel needs only the profile and the Onyx device.
    this.onyxSettingsPresenterInjector = SettingsModelMembersInjector.create(this.userProfileProvider,
        this.onyxDeviceProvider);

    this.onyxSettingsPresenterProvider = SettingsModelFactory.create(this.onyxSettingsPresenterInjector);

    this.bodyMeasureProvider = new BodyMeasureProvider(this, builder);

    // The Onyx SettingsPresenter takes a new DateFormatterProvider.create() result. The One-device
    // presenter below calls create again for its own.
    this.onyxSettingsViewInjector = SettingsPresenterMembersInjector.create(this.onyxSettingsPresenterProvider,
        this.externalClientProvider, this.bodyMeasureProvider, this.weightMeasureProvider,
        this.applicationContextProvider, DateFormatterProvider.create());

    this.onyxSettingsViewProvider = SettingsPresenterFactory.create(this.onyxSettingsViewInjector);

    // Like the other screen injectors, it passes a noOp injector for the Fragment superclass.
    this.settingsFragmentOnyxInjector = SettingsFragmentOnyxMembersInjector.create(
        MembersInjectors.<Fragment>noOp(), this.onyxSettingsViewProvider);

    // The One-device SettingsModel draws on the NeoHealthOneDevice, the OneDeviceController, the
    // Bluetooth wrapper and the profile.
    this.oneSettingsPresenterInjector = SettingsModel_MembersInjector.create(this.neoHealthOneDeviceProvider,
        this.neohealthDeviceProvider, this.bluetoothAdapterWrapperProvider, this.userProfileProvider);

    this.oneSettingsPresenterProvider = SettingsModel_Factory.create(this.oneSettingsPresenterInjector);

    this.oneSettingsViewProvider = SyncProgressDialogFactory.create(MembersInjectors.<SyncProgressDialog>noOp(),
        this.applicationContextProvider);

    // Lists seven inputs, including the SyncProgressDialog provider from the previous statement,
    // so that statement has to stay above this one.
    this.oneSettingsViewInjector = SettingsPresenter_MembersInjector.create(this.oneSettingsPresenterProvider,
        this.applicationContextProvider, this.weightMeasureProvider, this.bodyMeasureProvider,
        this.externalClientProvider, this.oneSettingsViewProvider, DateFormatterProvider.create());

    this.oneSettingsPartProvider = SettingsPresenter_Factory.create(this.oneSettingsViewInjector);

    // This injector fills a SettingsFragmentOne with the One-device SettingsPresenter from
    // oneSettingsPartProvider.
    this.settingsFragmentOneInjector = SettingsFragmentOneMembersInjector.create(
        MembersInjectors.<Fragment>noOp(), this.oneSettingsPartProvider);

    this.weightUnitProvider = new FragmentWeightUnitProvider(this, builder);

    // The parser pairs the weight unit with the shared weight converter.
    this.neohealthDeviceModelInjector = MeasurementParserMembersInjector.create(this.weightUnitProvider,
        WeightConverterFactory.getInstance());

    this.neohealthDeviceModelProvider =
        MeasurementParserProvider.create(this.neohealthDeviceModelInjector);

    // The leading noOp injector fills nothing. BodyMetricDefinitionFactory.getInstance() is passed
    // here, to the reader at 577 and to the preloader at 765. The resulting manager provider feeds
    // the formatter, MetricBuilder, ResultMapper, BodyMetricMapper and the definition preloader.
    this.bodyMetricDefinitionManagerInjector = BodyMetricDefinitionManagerMembersInjector.create(
        MembersInjectors.<DatabaseManager>noOp(),
        BodyMetricDefinitionFactory.getInstance());

    // Every later body-metric step reads this provider, so it must be built before the formatter.
    this.bodyMetricDefinitionManagerProvider =
        BodyMetricDefinitionManagerFactory.create(this.bodyMetricDefinitionManagerInjector);

    this.lengthUnitProvider = new FragmentLengthUnitProvider(this, builder);

    // Mixes two builder units with two shared converter instances and the definition manager. This
    // is the root of the display-formatting chain.
    this.bodyMetricFormatterMembersInjector = BodyMetricFormatterInjector.create(this.weightUnitProvider,
        this.lengthUnitProvider, WeightConverterFactory.getInstance(),
        DistanceConverterFactory.getInstance(), this.bodyMetricDefinitionManagerProvider);

    this.bodyMetricFormatterProvider = BodyMetricFormatterProvider.create(this.bodyMetricFormatterMembersInjector);

    // Uses BodyMetricCalculatorInjector.createMembersInjector rather than a create method. The
    // calculator depends only on the formatter.
    this.bodyMetricCalculatorMembersInjector =
        BodyMetricCalculatorInjector.createMembersInjector(this.bodyMetricFormatterProvider);

    this.bodyMetricCalculatorProvider = BodyMetricCalculatorProvider.create(this.bodyMetricCalculatorMembersInjector);

    this.metricBuilderMembersInjector = MetricBuilderMembersInjector.create(this.bodyMetricDefinitionManagerProvider,
        this.bodyMetricCalculatorProvider);

    this.metricBuilderProvider = MetricBuilderFactory.create(this.metricBuilderMembersInjector);

    // The duration formatter has no graph dependency other than the shared time converter.
    this.durationFormatterInjector = DurationFormatterInjector.create(TimeConverterFactory.getInstance());

    this.durationFormatterProvider = DurationFormatterFactory.create(this.durationFormatterInjector);

    // Joins the duration and body metric formatters. ResultMapper is this provider's only
    // consumer.
    this.bodyMetricValueFormatterInjector = BodyMetricValueFormatterInjector.create(this.durationFormatterProvider,
        this.bodyMetricFormatterProvider);

    this.bodyMetricValueFormatterProvider =
        BodyMetricValueFormatterFactory.create(this.bodyMetricValueFormatterInjector);

    this.resultMapperInjector = ResultMapperMembersInjector.create(this.bodyMetricValueFormatterProvider,
        this.bodyMetricDefinitionManagerProvider);

    this.resultMapperProvider = ResultMapperFactory.create(this.resultMapperInjector);

    // The noOp Model injector leaves the Model superclass untouched. Only the manager and
    // formatter are supplied.
    this.bodyMetricMapperInjector = BodyMetricMapperInjector.create(MembersInjectors.<Model>noOp(),
        this.bodyMetricDefinitionManagerProvider, this.bodyMetricFormatterProvider);

    this.bodyMetricMapperProvider = BodyMetricMapperProvider.create(this.bodyMetricMapperInjector);

    // Storage needs the database and BodyMetricMapper, and it is built through the ofProvider
    // factory method.
    this.bodyMetricsStorageInjector = BodyMetricsStorageMembersInjector.create(
        MembersInjectors.<SelectionHelper>noOp(), this.sqliteDatabaseProvider,
        this.bodyMetricMapperProvider);

    this.bodyMetricsStorageProvider = BodyMetricsStorageFactory.ofProvider(this.bodyMetricsStorageInjector);

    // Five inputs, each assigned above. Reordering any of the parser, builder, mapper or storage
    // statements below this one would leave a null input.
    this.resultPresenterInjector = ResultPresenterMembersInjector.create(this.neohealthDeviceModelProvider,
        this.metricBuilderProvider, this.resultMapperProvider, this.onyxDeviceProvider,
        this.bodyMetricsStorageProvider);

    this.resultPresenterProvider = ResultPresenterFactory.create(this.resultPresenterInjector);

    // The measurement presenter wraps ResultPresenter and adds the weight measure.
    this.measurementPresenterInjector = MeasurementPresenterMembersInjector.create(this.resultPresenterProvider,
        this.weightMeasureProvider);

    this.measurementPresenterProvider =
        MeasurementPresenterFactory.create(this.measurementPresenterInjector);

    this.measurementFragmentInjector = MeasurementFragmentMembersInjector.create(
        MembersInjectors.<Fragment>noOp(), this.measurementPresenterProvider);

    // The poller shares connection, profile, Onyx device, weight unit and Bluetooth wrapper
    // providers with the other device screens.
    this.measurePollerInjector = MeasurePollerInjector.create(this.neoHealthConnectionProvider,
        this.userProfileProvider, this.onyxDeviceProvider, this.weightUnitProvider,
        this.bluetoothAdapterWrapperProvider);

    this.measurePollerProvider = MeasurePollerFactory.create(this.measurePollerInjector);

    this.heightMeasureProvider = new HeightMeasureProvider(this, builder);

    // Needs heightMeasureProvider, which is assigned on the statement just before.
    this.measurePresenterInjector = MeasurePresenterInjector.create(this.measurePollerProvider,
        this.heightMeasureProvider, this.externalClientProvider);

    this.measurePresenterProvider = MeasurePresenterFactory.create(this.measurePresenterInjector);

    this.measureFragmentInjector = MeasureFragmentInjector.create(MembersInjectors.<Fragment>noOp(),
        this.measurePresenterProvider);

    // This is a second delegatingTo over the same PermissionPresenter injector, this time for
    // CameraPermissionPresenter.
    this.permissionCheckerInjector = MembersInjectors.delegatingTo(this.permissionHelperMembersInjector);

    this.permissionCheckerProvider =
        CameraPermissionPresenterFactory.create(this.permissionCheckerInjector);

    // The front page gets the camera permission presenter, the sync event bus and a tooltip
    // manager factory. The last two come from static factory calls, not component fields.
    this.frontPageFragmentsHolderInjector = FrontPageFragmentsHolderInjector.create(
        MembersInjectors.<BaseFragment>noOp(), this.permissionCheckerProvider,
        SyncEventBusFactory.provide(), TooltipManagerProvider.provideFactory());

    // ClubFinder reuses the PermissionRequester provider built for the device screen.
    this.clubFinderInjector = ClubFinderMembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
        this.permissionRequesterProvider);

    this.activityDefinitionStoreProvider =
        ActivityDefinitionStoreFactory.create(MembersInjectors.<ActivityDefinitionStore>noOp());
  }

  /**
   * Wires preloading, workout, video, search, login, settings and club-sync dependencies. It
   * relies on fields from initFirstProviders and follows the same rule that each field is assigned
   * before its first read.
   */
  private void initSecondProviders(final ActivityComponentBuilder builder) {

    this.activityDefinitionProvider =
        ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());

    // Each preloader injector passes noOp for the AssetPreloader superclass and supplies only its
    // own store and mapper.
    this.activityDefinitionPreloaderMembersInjector = ActivityDefinitionPreloaderMembersInjector.create(
        MembersInjectors.<AssetPreloader>noOp(), this.activityDefinitionStoreProvider,
        this.activityDefinitionProvider);

    // The preloader factories take contextProvider directly, separately from the members injector.
    this.activityDefinitionPreloaderProvider = ActivityDefinitionPreloaderFactory.create(
        this.activityDefinitionPreloaderMembersInjector, this.contextProvider);

    // Reuses the definition manager provider from initFirstProviders and the shared definition
    // factory instance.
    this.bodyMetricDefinitionPreloaderMembersInjector = BodyMetricDefinitionPreloaderMembersInjector.create(
        MembersInjectors.<AssetPreloader>noOp(), this.bodyMetricDefinitionManagerProvider,
        BodyMetricDefinitionFactory.getInstance());

    this.bodyMetricDefinitionPreloaderProvider = BodyMetricDefinitionPreloaderFactory.create(
        this.bodyMetricDefinitionPreloaderMembersInjector, this.contextProvider);

    this.activityInstanceTableProvider =
        ActivityInstanceTableProvider.create(MembersInjectors.<ActivityInstanceTable>noOp());

    // PlanDefinitionRepository gets the database and the activity instance table.
    this.planDefinitionRepositoryMembersInjector = PlanDefinitionRepositoryMembersInjector.create(
        MembersInjectors.<SelectionHelper>noOp(), this.sqliteDatabaseProvider,
        this.activityInstanceTableProvider);

    this.planDefinitionRepositoryProvider =
        PlanDefinitionRepositoryFactory.create(this.planDefinitionRepositoryMembersInjector);

    this.planDefinitionInjector = PlanDefinitionMembersInjector.create(this.activityInstanceTableProvider);

    this.planDefinitionProvider = PlanDefinitionFactory.create(this.planDefinitionInjector);

    this.planDefinitionPreloaderMembersInjector = PlanDefinitionPreloaderMembersInjector.create(
        MembersInjectors.<AssetPreloader>noOp(), this.planDefinitionRepositoryProvider,
        this.planDefinitionProvider);

    this.planDefinitionPreloaderProvider =
        PlanDefinitionPreloaderFactory.create(this.planDefinitionPreloaderMembersInjector, this.contextProvider);

    // Needs all three preloader providers, so it follows all three of their assignments.
    this.preloaderMembersInjector = PreloaderMembersInjector.create(this.activityDefinitionPreloaderProvider,
        this.bodyMetricDefinitionPreloaderProvider, this.planDefinitionPreloaderProvider);

    this.preloaderProvider = PreloaderFactory.create(this.preloaderMembersInjector);

    this.syncServiceProvider = SyncServiceLauncherFactory.create(this.contextProvider);

    // LoginSelect receives the aggregate preloader, the sync service launcher and the sync event
    // bus.
    this.loginSelectInjector = LoginSelectMembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), this.preloaderProvider, this.syncServiceProvider,
        SyncEventBusFactory.provide());

    this.groupGridFragmentInjector = GroupGridFragmentInjector.create(
        MembersInjectors.<RefreshAppBarFragment>noOp(), TooltipManagerProvider.provideFactory());

    this.workoutDetailInjector = WorkoutDetailInjector.create(
        MembersInjectors.<BaseFragment>noOp(), SyncEventBusFactory.provide(),
        TooltipManagerProvider.provideFactory());

    this.activityCalendarInjector = ActivityCalendarInjector.create(
        MembersInjectors.<BaseFragment>noOp(), SyncEventBusFactory.provide());

    this.activityListInjector = ActivityListMembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), TooltipManagerProvider.provideFactory(),
        SyncEventBusFactory.provide());

    this.workoutPlayerInjector = WorkoutPlayer_MembersInjector.create(
        MembersInjectors.<Fragment>noOp(), TooltipManagerProvider.provideFactory());

    this.videoSourceProvider = VideoSourceFactory.create(MembersInjectors.<VideoSource>noOp());

    // VideoDownloader depends on the video source from the statement above and on contextProvider
    // from initFirstProviders.
    this.videoDownloaderMembersInjector =
        VideoDownloaderMembersInjector.create(this.videoSourceProvider, this.contextProvider);

    this.videoDownloaderProvider = VideoDownloaderFactory.create(this.videoDownloaderMembersInjector);

    this.activityDefinitionQueryMembersInjector = ActivityDefinitionQueryMembersInjector.create(
        MembersInjectors.<ListQuery>noOp(), this.activityDefinitionProvider);

    this.activityDefinitionQueryProvider =
        ActivityDefinitionQueryFactory.create(this.activityDefinitionQueryMembersInjector);

    // ActivityPlayer needs the downloader and the activity definition query, both built just
    // above.
    this.activityPlayerInjector = ActivityPlayer_MembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), TooltipManagerProvider.provideFactory(),
        this.videoDownloaderProvider, this.activityDefinitionQueryProvider);

    this.editWorkoutInjector = EditWorkoutMembersInjector.create(MembersInjectors.<MutableActivityListFragment>noOp(),
        TooltipManagerProvider.provideFactory(), this.weightMeasureProvider);

    // SearchController depends only on the weight measure. ActivityBrowser and
    // ChallengeGridFragment share its provider.
    this.searchControllerMembersInjector = SearchControllerMembersInjector.create(this.weightMeasureProvider);

    this.searchControllerProvider = SearchControllerFactory.create(this.searchControllerMembersInjector);

    this.activityBrowserInjector = ActivityBrowserInjector.create(
        MembersInjectors.<ActivityBrowser>noOp(), TooltipManagerProvider.provideFactory(),
        this.searchControllerProvider, SyncEventBusFactory.provide());

    this.filterMuscleGroupInjector = FilterMuscleGroupMembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), TooltipManagerProvider.provideFactory());

    this.userProfileInjector = UserProfileInjector.create(MembersInjectors.<UpdateStreamFragment>noOp(),
        TooltipManagerProvider.provideFactory());

    // ChallengeGridFragment reuses the sync service launcher and the SearchController provider
    // built above.
    this.challengeGridFragmentInjector = ChallengeGridFragmentInjector.create(
        MembersInjectors.<BaseFragment>noOp(), this.syncServiceProvider,
        SyncEventBusFactory.provide(), this.searchControllerProvider);

    // Must come before the MainActivity, Settings and ErrorHandler injectors, which all read it.
    this.observableSourceProvider = new ObservableSourceProvider(this, builder);

    // The login navigator uses the cached application Context, not contextProvider.
    this.loginScreenNavigatorProvider =
        LoginScreenNavigator_Factory.create(this.applicationContextProvider);

    // MainActivity passes noOp for its BaseFacebookToolbarActivity superclass and receives four
    // dependencies.
    this.mainActivityInjector = MainActivity_MembersInjector.create(MembersInjectors.<BaseFacebookToolbarActivity>noOp(),
        this.syncServiceProvider, this.observableSourceProvider, this.loginScreenNavigatorProvider,
        SyncEventBusFactory.provide());

    // Settings reads heightMeasureProvider and weightMeasureProvider from initFirstProviders
    // together with fields set earlier in this method.
    this.settingsInjector = SettingsMembersInjectorFactory.create(MembersInjectors.<BaseFragment>noOp(),
        SyncEventBusFactory.provide(), this.observableSourceProvider, this.loginScreenNavigatorProvider,
        this.heightMeasureProvider, this.weightMeasureProvider, this.syncServiceProvider);

    this.clubMapperProvider = ClubMapperFactory.create(MembersInjectors.<ClubMapper>noOp());

    this.clubListQueryMembersInjector = ClubListQueryInjector.create(this.clubMapperProvider);

    this.clubListQueryProvider = ClubListQueryFactory.create(this.clubListQueryMembersInjector);

    // The club API chain runs from ErrorHandler to ApiRequest to the ApiService injector to
    // ClubSettingsApi. Each step reads the one before it.
    this.errorHandlerMembersInjector = ErrorHandlerMembersInjector.create(this.observableSourceProvider);

    this.errorHandlerProvider = ErrorHandlerFactory.create(this.errorHandlerMembersInjector);

    // The BaseRequest superclass of ApiRequest gets nothing. Only the error handler is injected.
    this.apiRequestMembersInjector =
        ApiRequestMembersInjector.create(MembersInjectors.<BaseRequest<ApiResponse>>noOp(), this.errorHandlerProvider);

    this.apiRequestProvider = ApiRequestFactory.create(this.apiRequestMembersInjector);

    this.apiServiceMembersInjector = ApiServiceMembersInjector.create(this.apiRequestProvider);

    // The app settings mapper gets a navigation item mapper factory. Its Model superclass gets
    // nothing.
    this.clubAppSettingsMapperMembersInjector = ClubAppSettingsMapperMembersInjector.create(
        MembersInjectors.<Model>noOp(), NavigationItemMapperFactory.create());

    this.clubAppSettingsMapperProvider =
        ClubAppSettingsMapperFactory.create(this.clubAppSettingsMapperMembersInjector);

    // Unlike most injectors here, this one takes another members injector, for ApiService, as an
    // input instead of a provider.
    this.clubSettingsApiMembersInjector =
        ClubSettingsApiMembersInjector.create(this.apiServiceMembersInjector, this.clubAppSettingsMapperProvider);

    this.clubSettingsApiProvider = ClubSettingsApiFactory.create(this.clubSettingsApiMembersInjector);

    this.navigationItemRepositoryProvider =
        NavigationItemRepositoryFactory.create(MembersInjectors.<NavigationItemRepository>noOp());

    // Fills the holder created by its field initializer. The loader injector takes the settings
    // API and the navigation item repository.
    this.syncDependencies.loaderInjector =
        ClubLoaderInjector.create(this.clubSettingsApiProvider, this.navigationItemRepositoryProvider);

    // The loader provider must be set before the ClubAppSettingsDownload injector reads it on the
    // next statement.
    this.syncDependencies.loaderProvider =
        ClubLoaderProvider.create(this.syncDependencies.loaderInjector);

    // The download combines the club list query with the loader provider stored in
    // syncDependencies.
    this.clubAppSettingsDownloadMembersInjector = ClubAppSettingsDownloadMembersInjector.create(
        this.clubListQueryProvider, this.syncDependencies.loaderProvider);

    this.clubAppSettingsDownloadProvider =
        ClubAppSettingsDownloadFactory.create(this.clubAppSettingsDownloadMembersInjector);

    // ClubFinderClubDetail and ClubSwitcher share the same ClubAppSettingsDownload provider.
    this.clubFinderClubDetailInjector = ClubFinderClubDetailInjector.create(
        MembersInjectors.<Fragment>noOp(), this.clubAppSettingsDownloadProvider);

    this.clubSwitcherInjector = ClubSwitcherMembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), this.clubAppSettingsDownloadProvider);

    this.customNavigationFrontPageInjector = CustomNavigationFrontPageInjector.create(
        MembersInjectors.<RefreshAppBarFragment>noOp(), SyncEventBusFactory.provide());

    this.groupFragmentInjector = GroupFragmentInjector.create(MembersInjectors.<UpdateStreamFragment>noOp(),
        SyncEventBusFactory.provide());

    this.landingPageInjector = LandingPageInjector.create(MembersInjectors.<BaseFragment>noOp(),
        SyncEventBusFactory.provide());

    this.loginEmailInjector = LoginEmailMembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
        this.syncServiceProvider, SyncEventBusFactory.provide());

    // BecomeProPeriodFragment gets the sync launcher and the shared payment data writer instance.
    this.becomeProPeriodFragmentInjector = BecomeProPeriodFragmentInjector.create(
        MembersInjectors.<BaseFragment>noOp(), this.syncServiceProvider,
        PaymentDataWriterFactory.getInstance());

    // This line reads weightMeasureProvider, so it has to stay
    // after 861.
    this.workoutEditorInjector = WorkoutEditorPresenter_MembersInjector.create(
        WorkoutEditorInteractorFactory.getInstance(), this.weightMeasureProvider,
        WorkoutRepositoryFactory.getInstance(), TooltipManagerProvider.provideFactory());

    // The provider wraps the injector from the statement above. The fragment injector below reads
    // this provider.
    this.workoutEditorProvider = WorkoutEditorPresenter_Factory.create(this.workoutEditorInjector);

    // The fragment gets weightMeasureProvider directly, and it also gets it indirectly through the
    // presenter provider.
    this.workoutEditorFragmentInjector = WorkoutEditorFragment_MembersInjector.create(
        MembersInjectors.<Fragment>noOp(), this.weightMeasureProvider,
        this.workoutEditorProvider);

    // SignupEmail is wired the same way as LoginEmail, from the sync launcher and the sync event
    // bus.
    this.signupEmailInjector = SignupEmailMembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
        this.syncServiceProvider, SyncEventBusFactory.provide());
  }

  /**
   * Each inject overload below passes the instance to the injector built for its exact type. Java
   * chooses the overload from the argument's static type, so a screen has to be passed as its own
   * class to reach these injectors.
   */
  @Override
  public void inject(MyDevicesFragment myDevicesFragment) {
    myDevicesFragmentInjector.injectMembers(myDevicesFragment);
  }

  @Override
  public void inject(SettingsFragmentOnyx settingsFragmentOnyx) {
    settingsFragmentOnyxInjector.injectMembers(settingsFragmentOnyx);
  }

  @Override
  public void inject(SettingsFragmentOne settingsFragmentOne) {
    settingsFragmentOneInjector.injectMembers(settingsFragmentOne);
  }

  @Override
  public void inject(MeasurementFragment measurementFragment) {
    measurementFragmentInjector.injectMembers(measurementFragment);
  }

  @Override
  public void inject(MeasureFragment measureFragment) {
    measureFragmentInjector.injectMembers(measureFragment);
  }

  @Override
  public void inject(FrontPageFragmentsHolder frontPageFragmentsHolder) {
    frontPageFragmentsHolderInjector.injectMembers(frontPageFragmentsHolder);
  }

  @Override
  public void inject(ClubFinder clubFinder) {
    clubFinderInjector.injectMembers(clubFinder);
  }

  @Override
  public void inject(LoginSelect loginSelect) {
    loginSelectInjector.injectMembers(loginSelect);
  }

  @Override
  public void inject(GroupGridFragment groupGridFragment) {
    groupGridFragmentInjector.injectMembers(groupGridFragment);
  }

  @Override
  public void inject(WorkoutDetail workoutDetail) {
    workoutDetailInjector.injectMembers(workoutDetail);
  }

  @Override
  public void inject(ActivityCalendar activityCalendar) {
    activityCalendarInjector.injectMembers(activityCalendar);
  }

  @Override
  public void inject(ActivityList activityList) {
    activityListInjector.injectMembers(activityList);
  }

  @Override
  public void inject(WorkoutPlayer workoutPlayer) {
    workoutPlayerInjector.injectMembers(workoutPlayer);
  }

  @Override
  public void inject(ActivityPlayer activityPlayer) {
    activityPlayerInjector.injectMembers(activityPlayer);
  }

  @Override
  public void inject(EditWorkout editWorkout) {
    editWorkoutInjector.injectMembers(editWorkout);
  }

  @Override
  public void inject(ActivityBrowser activityBrowser) {
    activityBrowserInjector.injectMembers(activityBrowser);
  }

  @Override
  public void inject(FilterMuscleGroup filterMuscleGroup) {
    filterMuscleGroupInjector.injectMembers(filterMuscleGroup);
  }

  @Override
  public void inject(UserProfile userProfile) {
    userProfileInjector.injectMembers(userProfile);
  }

  @Override
  public void inject(ChallengeGridFragment challengeGridFragment) {
    challengeGridFragmentInjector.injectMembers(challengeGridFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(Settings settings) {
    settingsInjector.injectMembers(settings);
  }

  @Override
  public void inject(ClubFinderClubDetail clubFinderClubDetail) {
    clubFinderClubDetailInjector.injectMembers(clubFinderClubDetail);
  }

  @Override
  public void inject(ClubSwitcher clubSwitcher) {
    clubSwitcherInjector.injectMembers(clubSwitcher);
  }

  @Override
  public void inject(CustomNavigationFrontPage customNavigationFrontPage) {
    customNavigationFrontPageInjector.injectMembers(customNavigationFrontPage);
  }

  @Override
  public void inject(GroupFragment groupFragment) {
    groupFragmentInjector.injectMembers(groupFragment);
  }

  @Override
  public void inject(LandingPage landingPage) {
    landingPageInjector.injectMembers(landingPage);
  }

  @Override
  public void inject(LoginEmail loginEmail) {
    loginEmailInjector.injectMembers(loginEmail);
  }

  @Override
  public void inject(BecomeProPeriodFragment becomeProPeriodFragment) {
    becomeProPeriodFragmentInjector.injectMembers(becomeProPeriodFragment);
  }

  @Override
  public void inject(WorkoutEditorFragment workoutEditorFragment) {
    workoutEditorFragmentInjector.injectMembers(workoutEditorFragment);
  }

  @Override
  public void inject(SignupEmail signupEmail) {
    signupEmailInjector.injectMembers(signupEmail);
  }
}
