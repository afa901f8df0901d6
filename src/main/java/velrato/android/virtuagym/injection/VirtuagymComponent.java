package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileProvider;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageFactory;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionModule;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DistanceConverterFactory;
import velrato.android.common.structure.domain.units.WeightConverterFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneMetricMapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneMetricMapperMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneMetricMapperProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDeviceFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.GattCallbackMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.GattCallbackProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.GattManagerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.GattManagerProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.NeoHealthOneService;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.NeoHealthOneServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.PacketQueueRunnerFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.PacketQueueRunnerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.PacketSubjectProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.ResponseHandlerFactory;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.ResponseHandlerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.ServiceInjectors;

/**
 * See available methods in {@link NeoHealthServiceInjector}.
 */
public final class VirtuagymComponent implements NeoHealthServiceInjector {
  /**
   * Every provider and injector below is stored in a field by initialize(), so each one stays null
   * until the constructor has run.
   */
  private c.a.a_2<Context> contextProvider;
  private c.a.a_2<BluetoothAdapter> bluetoothAdapterProvider;
  private b.a_2<BluetoothAdapterWrapper> bluetoothAdapterWrapperInjector;
  private c.a.a_2<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;
  private c.a.a_2<com.c.a.b_2> eventBusProvider;
  /**
   * Created when the field is initialized, before the constructor body runs, so initialize() can
   * assign the NeoHealth One providers and injectors into it.
   */
  private final ServiceInjectors neoHealthOneModule = new ServiceInjectors();
  private b.a_2<BodyMetricDefinitionManager> bodyMetricDefinitionLazy;
  private c.a.a_2<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;
  private c.a.a_2<WeightUnit> weightUnitProvider;
  private c.a.a_2<LengthUnit> lengthUnitProvider;
  private b.a_2<BodyMetricFormatter> bodyMetricFormatterInjector;
  private c.a.a_2<BodyMetricFormatter> bodyMetricFormatterProvider;
  private b.a_2<BodyMetricCalculator> bodyMetricCalculatorInjector;
  private c.a.a_2<BodyMetricCalculator> bodyMetricCalculatorProvider;
  private b.a_2<OneMetricMapper> oneMetricMapperInjector;
  private c.a.a_2<OneMetricMapper> oneMetricMapperProvider;
  private c.a.a_2<SQLiteDatabase> databaseProvider;
  private b.a_2<BodyMetricMapper> bodyMetricMapperInjector;
  private c.a.a_2<BodyMetricMapper> bodyMetricMapperProvider;
  private b.a_2<BodyMetricsStorage> bodyMetricsStorageInjector;
  private c.a.a_2<BodyMetricsStorage> bodyMetricsStorageProvider;
  private c.a.a_2<NeoHealthOneDevice> neoHealthOneDeviceProvider;
  private c.a.a_2<SubscriptionPlan> userProvider;
  private c.a.a_2<UserProfile2> userProfileProvider;
  private b.a_2<NeoHealthOneService> neoHealthOneServiceLazy;
  
  /**
   * Builds the whole object graph up front; inject() uses these fields as they are and never
   * assigns them again.
   */
  VirtuagymComponent(ServiceComponentBuilder builder) {  
    // This runs only when assertions are enabled. Otherwise a null builder fails inside
    // initialize(), when the first provider constructor reads builder.applicationComponent.
    assert builder != null;
    initialize(builder);
  }
  
  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  /**
   * Each provider is created after every provider it takes as an argument. Fields are handed over
   * by value at creation time, so a reordered line would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceComponentBuilder builder) {  
    this.contextProvider = new ContextProvider4(this, builder);
    this.bluetoothAdapterProvider = new BluetoothAdapterProvider2(this, builder);
    this.bluetoothAdapterWrapperInjector =
        BluetoothAdapterWrapperMembersInjector.create(bluetoothAdapterProvider);
    this.bluetoothAdapterWrapperProvider =
        BluetoothAdapterWrapperFactory.create(bluetoothAdapterWrapperInjector);
    this.eventBusProvider = new EventBusProvider(this, builder);
    this.neoHealthOneModule.gattManagerInjector =
        GattManagerMembersInjector.create(contextProvider, bluetoothAdapterWrapperProvider, eventBusProvider);
    // This one gattManagerProvider instance is shared by ResponseHandler, GattCallback,
    // PacketQueueRunner and the service injector.
    this.neoHealthOneModule.gattManagerProvider =
        b.a.d_2.a(GattManagerProvider.create(neoHealthOneModule.gattManagerInjector));
    // ResponseHandler and PacketQueueRunner both take this same packetSubjectProvider instance.
    this.neoHealthOneModule.packetSubjectProvider =
        b.a.d_2.a(PacketSubjectProvider.create(b.a.b_2.a()));
    this.neoHealthOneModule.packetProcessorInjector =
        ResponseHandlerMembersInjector.create(neoHealthOneModule.packetSubjectProvider, neoHealthOneModule.gattManagerProvider, eventBusProvider);
    this.neoHealthOneModule.packetProcessorProvider =
        ResponseHandlerFactory.create(neoHealthOneModule.packetProcessorInjector);
    this.neoHealthOneModule.gattCallbackInjector =
        GattCallbackMembersInjector.create(b.a.b_2.a(), neoHealthOneModule.gattManagerProvider, neoHealthOneModule.packetProcessorProvider);
    this.neoHealthOneModule.gattCallbackProvider =
        GattCallbackProvider.create(neoHealthOneModule.gattCallbackInjector);
    this.neoHealthOneModule.packetQueueInjector =
        PacketQueueRunnerMembersInjector.create(neoHealthOneModule.gattManagerProvider, neoHealthOneModule.packetSubjectProvider);
    this.neoHealthOneModule.packetQueueProvider =
        PacketQueueRunnerFactory.create(neoHealthOneModule.packetQueueInjector);
    // The definition manager provider is shared by the formatter, OneMetricMapper and
    // BodyMetricMapper, so it must exist before any of them.
    this.bodyMetricDefinitionLazy =
        BodyMetricDefinitionManagerMembersInjector.create(b.a.b_2.a(), BodyMetricDefinitionModule.get());
    this.bodyMetricDefinitionManagerProvider =
        BodyMetricDefinitionManagerFactory.create(bodyMetricDefinitionLazy);
    // The weight and length units come from the application component through their own providers,
    // which throw if it supplies null.
    this.weightUnitProvider = new SettingsProvider2(this, builder);
    this.lengthUnitProvider = new SessionProvider(this, builder);
    this.bodyMetricFormatterInjector =
        BodyMetricFormatterInjector.create(weightUnitProvider, lengthUnitProvider, WeightConverterFactory.getInstance(), DistanceConverterFactory.getInstance(), bodyMetricDefinitionManagerProvider);
    this.bodyMetricFormatterProvider =
        BodyMetricFormatterProvider.create(bodyMetricFormatterInjector);
    // The calculator is built from the formatter provider, so the formatter has to be assigned
    // first.
    this.bodyMetricCalculatorInjector =
        BodyMetricCalculatorInjector.createMembersInjector(bodyMetricFormatterProvider);
    this.bodyMetricCalculatorProvider =
        BodyMetricCalculatorProvider.create(bodyMetricCalculatorInjector);
    this.oneMetricMapperInjector =
        OneMetricMapperMembersInjector.create(bodyMetricDefinitionManagerProvider, bodyMetricCalculatorProvider);
    this.oneMetricMapperProvider =
        OneMetricMapperProvider.create(oneMetricMapperInjector);
    // The database provider is needed before BodyMetricsStorage is wired, because the storage
    // injector takes it directly.
    this.databaseProvider = new DatabaseProvider(this, builder);
    this.bodyMetricMapperInjector =
        BodyMetricMapperInjector.create(b.a.b_2.a(), bodyMetricDefinitionManagerProvider, bodyMetricFormatterProvider);
    this.bodyMetricMapperProvider =
        BodyMetricMapperProvider.create(bodyMetricMapperInjector);
    this.bodyMetricsStorageInjector =
        BodyMetricsStorageMembersInjector.create(b.a.b_2.a(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricsStorageProvider =
        BodyMetricsStorageFactory.ofProvider(bodyMetricsStorageInjector);
    this.neoHealthOneDeviceProvider =
        NeoHealthOneDeviceFactory.create(b.a.b_2.a());
    this.userProvider = new UserProvider(this, builder);
    this.userProfileProvider =
        UserProfileProvider.create(userProvider);
    // The arguments are positional and must keep the order of
    // NeoHealthOneServiceMembersInjector.create's parameters, since several of them are providers
    // of similar shape.
    this.neoHealthOneServiceLazy =
        NeoHealthOneServiceMembersInjector.create(b.a.b_2.a(), neoHealthOneModule.gattManagerProvider, neoHealthOneModule.gattCallbackProvider, neoHealthOneModule.packetQueueProvider,
            oneMetricMapperProvider,
            bodyMetricsStorageProvider,
            eventBusProvider,
            neoHealthOneDeviceProvider,
            userProfileProvider);
  }

  /**
   * Fills the service's members from the graph built in initialize(). This is the only entry point
   * the component exposes.
   */
  @Override
  public void inject(NeoHealthOneService service) {
    neoHealthOneServiceLazy.a(service);
  }
}
