/*
 * Implements AppComponent by building one javax.inject Provider per value in initialize, from the
 * modules the builder holds. Every getter simply returns its provider's get(). The HTTP client
 * provider sits at the end of a chain: observableSourceProvider feeds the error handler's members
 * injector, that feeds errorHandlerProvider, and that feeds HttpClientFactory. Only the context,
 * event bus and Bluetooth providers are wrapped in ScopedProvider here.
 */
package velrato.android.common.structure.injection.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;
import velrato.android.common.structure.data.api.handler.ErrorHandler;
import velrato.android.common.structure.data.api.handler.ErrorHandlerFactory;
import velrato.android.common.structure.data.api.handler.ErrorHandlerMembersInjector;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.injection.AccountRepositoryFactory;
import velrato.android.common.structure.injection.AppModuleClientFactory;
import velrato.android.common.structure.injection.AppModuleContextFactory;
import velrato.android.common.structure.injection.AppModuleDataSubscriptionTypeFactory;
import velrato.android.common.structure.injection.AppModuleSubscriptionTypeFactory;
import velrato.android.common.structure.injection.BluetoothAdapterFactory;
import velrato.android.common.structure.injection.ClubRepositoryFactory;
import velrato.android.common.structure.injection.DatabaseFactory;
import velrato.android.common.structure.injection.DistanceUnitFactory;
import velrato.android.common.structure.injection.HttpClientFactory;
import velrato.android.common.structure.injection.SessionRepositoryFactory;
import velrato.android.common.structure.injection.WeightUnitFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import com.squareup.otto.Bus;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<SubscriptionPlan> subscriptionTypeProvider;

  private Provider<WeightMeasure> accentColorProvider;

  private Provider<HeightMeasure> gradientStartColorProvider;

  private Provider<BodyMeasure> gradientEndColorProvider;

  private Provider<LengthUnit> distanceUnitProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<ObservableSource> observableSourceProvider;

  /**
   * Fills an ErrorHandler's injected fields from observableSourceProvider. It is shared with
   * errorHandlerProvider, which hands it to each handler it produces.
   */
  private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null builder fails with
   * NullPointerException at the first builder.applicationModule read in initialize.
   */
  AppComponentImpl(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call. The required modules must be set on it before
   * build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters where one provider takes another: observableSourceProvider must exist before
   * errorHandlerMembersInjector, that before errorHandlerProvider, and that before
   * HttpClientFactory.create. Moving an assignment above its input passes a null field.
   */
  private void initialize(final AppComponentBuilder builder) {

    // ScopedProvider keeps the first instance, so context, event bus and Bluetooth adapter are each
    // built once per component. A second build() gives a new component with its own cached
    // instances.
    this.contextProvider =
        ScopedProvider.create(AppModuleContextFactory.create(builder.applicationModule));

    this.eventBusProvider =
        ScopedProvider.create(AppModuleClientFactory.create(builder.applicationModule));

    // Not wrapped in ScopedProvider, so each getSubscriptionPlan call goes straight to the
    // factory's provider.
    this.subscriptionTypeProvider = 
        AppModuleSubscriptionTypeFactory.create(builder.applicationModule);

    // The three measure providers all draw on the branding module, each through a different
    // factory.
    this.accentColorProvider =
        AccountRepositoryFactory.create(builder.brandingModule);

    this.gradientStartColorProvider =
        ClubRepositoryFactory.create(builder.brandingModule);

    this.gradientEndColorProvider =
        SessionRepositoryFactory.create(builder.brandingModule);

    // serviceModule is never null here, because build() fills it with a default UnitsModule when
    // unset. The same holds for httpModule.
    this.distanceUnitProvider = DistanceUnitFactory.create(builder.serviceModule);

    this.weightUnitProvider = WeightUnitFactory.create(builder.serviceModule);

    this.databaseProvider = DatabaseFactory.create(builder.databaseModule);

    // getObservableSource and errorHandlerMembersInjector share this one provider object.
    this.observableSourceProvider = 
        AppModuleDataSubscriptionTypeFactory.create(builder.applicationModule);

    // The error handler takes its fields from observableSourceProvider, so that provider must
    // be assigned before this line.
    this.errorHandlerMembersInjector =
        ErrorHandlerMembersInjector.create(observableSourceProvider);

    this.errorHandlerProvider = ErrorHandlerFactory.create(errorHandlerMembersInjector);

    // The HTTP client factory receives the error handler provider rather than a handler instance.
    // It can therefore draw a handler each time it builds a client.
    this.httpClientProvider =
        HttpClientFactory.create(builder.httpModule, errorHandlerProvider);

    this.bluetoothAdapterProvider =
        ScopedProvider.create(BluetoothAdapterFactory.create(builder.bluetoothModule));
  }

  /**
   * Each getter delegates to its provider on every call. Whether a getter hands back the same
   * object across calls depends on the provider, which is cached only for the three ScopedProvider
   * fields.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Bus getEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public SubscriptionPlan getSubscriptionPlan() {
    return subscriptionTypeProvider.get();
  }

  @Override
  public WeightMeasure getAccentColor() {
    return accentColorProvider.get();
  }

  @Override
  public HeightMeasure getGradientStartColor() {
    return gradientStartColorProvider.get();
  }

  @Override
  public BodyMeasure getGradientEndColor() {
    return gradientEndColorProvider.get();
  }

  @Override
  public LengthUnit getLengthUnit() {
    return distanceUnitProvider.get();
  }

  @Override
  public WeightUnit getWeightUnit() {
    return weightUnitProvider.get();
  }

  @Override
  public SQLiteDatabase getDatabase() {
    return databaseProvider.get();
  }

  @Override
  public OkHttpClient getHttpClient() {
    return httpClientProvider.get();
  }

  @Override
  public ObservableSource getObservableSource() {
    return observableSourceProvider.get();
  }

  @Override
  public BluetoothAdapter getBluetoothAdapter() {
    return bluetoothAdapterProvider.get();
  }

}
