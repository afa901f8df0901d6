/*
 * Wires the objects that a NeoHealthOneService needs and fills its fields. The constructor runs
 * initialize once, which builds a chain of providers and members injectors: application-level
 * values come through provider classes constructed with this component and the builder, and every
 * later provider is created from ones built before it. Only the GATT manager and the packet
 * subject are wrapped in ScopedProvider, so one instance of each is shared by everything built
 * here. inject is the single public entry point and hands the service to the injector created
 * last.
 */
package velrato.android.virtuagym.injection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.ProfileSettings;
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
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory;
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
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * See available methods in {@link NeoHealthServiceInjector}.
 */
public final class VirtuagymComponent implements NeoHealthServiceInjector {
  /**
   * Context from the application component; consumed by the GATT manager injector.
   */
  private Provider<Context> contextProvider;
  private Provider<BluetoothAdapter> bluetoothAdapterProvider;
  /**
   * Fills a BluetoothAdapterWrapper's fields from bluetoothAdapterProvider; the wrapper factory
   * below is given this injector.
   */
  private MembersInjector<BluetoothAdapterWrapper> bluetoothAdapterWrapperInjector;
  private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;
  /**
   * Shared by the GATT manager, the response handler and the service injector.
   */
  private Provider<Bus> eventBusProvider;
  /**
   * Holds the GATT manager, packet subject, response handler, GATT callback and packet queue
   * injectors and providers; initialize assigns all of them.
   */
  private final ServiceInjectors neoHealthOneModule = new ServiceInjectors();
  /**
   * Injects BodyMetricDefinitionManager fields; the definition manager provider is built from it.
   */
  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionLazy;
  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;
  /**
   * The two unit providers are inputs to the body metric formatter injector.
   */
  private Provider<WeightUnit> weightUnitProvider;
  private Provider<LengthUnit> lengthUnitProvider;
  private MembersInjector<BodyMetricFormatter> bodyMetricFormatterInjector;
  private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;
  private MembersInjector<BodyMetricCalculator> bodyMetricCalculatorInjector;
  private Provider<BodyMetricCalculator> bodyMetricCalculatorProvider;
  private MembersInjector<OneMetricMapper> oneMetricMapperInjector;
  private Provider<OneMetricMapper> oneMetricMapperProvider;
  /**
   * Database provider consumed only by the body metrics storage injector.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<BodyMetricsStorage> bodyMetricsStorageInjector;
  private Provider<BodyMetricsStorage> bodyMetricsStorageProvider;
  private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;
  /**
   * Typed as SubscriptionPlan; userProfileProvider is derived from it through
   * UserProfileProvider.create.
   */
  private Provider<SubscriptionPlan> userProvider;
  private Provider<ProfileSettings> userProfileProvider;
  /**
   * Injector behind inject; it takes eight providers, so it is created last in initialize.
   */
  private MembersInjector<NeoHealthOneService> neoHealthOneServiceLazy;
  
  /**
   * Package-private, so code outside this package starts from builder().
   */
  VirtuagymComponent(ServiceComponentBuilder builder) {  
    // The assert only checks when assertions are enabled; otherwise a null builder fails in
    // initialize when the first provider reads builder.applicationComponent.
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Returns a fresh builder on each call; no state is shared between builders.
   */
  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  /**
   * The hand-written providers implement the raw Factory type and are assigned to typed Provider
   * fields, which raises unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceComponentBuilder builder) {  
    // Order matters: each create call is passed the field's current value, so a field not yet
    // assigned would be passed as null. Application-level providers therefore come first.
    this.contextProvider = new NeoHealthContextProvider(this, builder);
    this.bluetoothAdapterProvider = new NeoHealthBluetoothAdapterProvider(this, builder);
    this.bluetoothAdapterWrapperInjector =
        BluetoothAdapterWrapperMembersInjector.create(bluetoothAdapterProvider);
    this.bluetoothAdapterWrapperProvider =
        BluetoothAdapterWrapperFactory.create(bluetoothAdapterWrapperInjector);
    // Must precede the GATT manager and response handler injectors, which take it.
    this.eventBusProvider = new EventBusProvider(this, builder);
    this.neoHealthOneModule.gattManagerInjector =
        GattManagerMembersInjector.create(contextProvider, bluetoothAdapterWrapperProvider, eventBusProvider);
    // ScopedProvider creates the GattManager on the first get() and returns that same one
    // afterwards, so the response handler, GATT callback, packet queue and service all share it.
    this.neoHealthOneModule.gattManagerProvider =
        ScopedProvider.create(GattManagerProvider.create(neoHealthOneModule.gattManagerInjector));
    // No fields are injected into the subject (noOp), and scoping gives the response handler and
    // the packet queue runner the same subject.
    this.neoHealthOneModule.packetSubjectProvider =
        ScopedProvider.create(PacketSubjectProvider.create(MembersInjectors.noOp()));
    // Built after both scoped providers because it takes the subject, the GATT manager and the
    // bus.
    this.neoHealthOneModule.packetProcessorInjector =
        ResponseHandlerMembersInjector.create(neoHealthOneModule.packetSubjectProvider, neoHealthOneModule.gattManagerProvider, eventBusProvider);
    this.neoHealthOneModule.packetProcessorProvider =
        ResponseHandlerFactory.create(neoHealthOneModule.packetProcessorInjector);
    // The GATT callback depends on the response handler provider, so it follows it.
    this.neoHealthOneModule.gattCallbackInjector =
        GattCallbackMembersInjector.create(MembersInjectors.noOp(), neoHealthOneModule.gattManagerProvider, neoHealthOneModule.packetProcessorProvider);
    this.neoHealthOneModule.gattCallbackProvider =
        GattCallbackProvider.create(neoHealthOneModule.gattCallbackInjector);
    // The packet queue runner shares the scoped GATT manager and packet subject with the response
    // handler.
    this.neoHealthOneModule.packetQueueInjector =
        PacketQueueRunnerMembersInjector.create(neoHealthOneModule.gattManagerProvider, neoHealthOneModule.packetSubjectProvider);
    this.neoHealthOneModule.packetQueueProvider =
        PacketQueueRunnerFactory.create(neoHealthOneModule.packetQueueInjector);
    // The definition source comes from BodyMetricDefinitionFactory.getInstance(), not from the
    // builder.
    this.bodyMetricDefinitionLazy =
        BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(), BodyMetricDefinitionFactory.getInstance());
    this.bodyMetricDefinitionManagerProvider =
        BodyMetricDefinitionManagerFactory.create(bodyMetricDefinitionLazy);
    this.weightUnitProvider = new NeoHealthWeightUnitProvider(this, builder);
    // Length unit comes from a SessionProvider built with the same component and builder.
    this.lengthUnitProvider = new SessionProvider(this, builder);
    // The formatter takes both units, both converter factories and the definition manager, so all
    // of them must already exist.
    this.bodyMetricFormatterInjector =
        BodyMetricFormatterInjector.create(weightUnitProvider, lengthUnitProvider, WeightConverterFactory.getInstance(), DistanceConverterFactory.getInstance(), bodyMetricDefinitionManagerProvider);
    this.bodyMetricFormatterProvider =
        BodyMetricFormatterProvider.create(bodyMetricFormatterInjector);
    // The calculator depends on the formatter, and OneMetricMapper below depends on the calculator
    // and the definition manager.
    this.bodyMetricCalculatorInjector =
        BodyMetricCalculatorInjector.createMembersInjector(bodyMetricFormatterProvider);
    this.bodyMetricCalculatorProvider =
        BodyMetricCalculatorProvider.create(bodyMetricCalculatorInjector);
    this.oneMetricMapperInjector =
        OneMetricMapperMembersInjector.create(bodyMetricDefinitionManagerProvider, bodyMetricCalculatorProvider);
    this.oneMetricMapperProvider =
        OneMetricMapperProvider.create(oneMetricMapperInjector);
    this.databaseProvider = new DatabaseProvider(this, builder);
    // Reuses the same formatter and definition manager providers as the calculator chain.
    this.bodyMetricMapperInjector =
        BodyMetricMapperInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionManagerProvider, bodyMetricFormatterProvider);
    this.bodyMetricMapperProvider =
        BodyMetricMapperProvider.create(bodyMetricMapperInjector);
    // Storage needs both the database and the body metric mapper, which are assigned just above.
    this.bodyMetricsStorageInjector =
        BodyMetricsStorageMembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricsStorageProvider =
        BodyMetricsStorageFactory.ofProvider(bodyMetricsStorageInjector);
    // No fields are injected into the device.
    this.neoHealthOneDeviceProvider =
        NeoHealthOneDeviceFactory.create(MembersInjectors.noOp());
    this.userProvider = new UserProvider(this, builder);
    // Profile settings are derived from the user provider, so that provider is assigned first.
    this.userProfileProvider =
        UserProfileProvider.create(userProvider);
    this.neoHealthOneServiceLazy =
        NeoHealthOneServiceMembersInjector.create(MembersInjectors.noOp(), neoHealthOneModule.gattManagerProvider, neoHealthOneModule.gattCallbackProvider, neoHealthOneModule.packetQueueProvider,
            oneMetricMapperProvider,
            bodyMetricsStorageProvider,
            eventBusProvider,
            neoHealthOneDeviceProvider,
            userProfileProvider);
  }

  /**
   * Fills the service's fields from the providers; two services injected by one component share
   * one GattManager and packet subject because those providers are scoped.
   */
  @Override
  public void inject(NeoHealthOneService service) {
    neoHealthOneServiceLazy.injectMembers(service);
  }
}
