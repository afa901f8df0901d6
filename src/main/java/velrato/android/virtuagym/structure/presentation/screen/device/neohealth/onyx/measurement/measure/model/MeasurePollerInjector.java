/*
 * Fills the five package-visible fields of a MeasurePoller from one Provider each, so a poller is
 * usable only after injectMembers has run on it. The constructor stores the providers, and every
 * injection asks each provider for a value again. Whether two pollers share an object therefore
 * depends on how those providers are scoped. The static create builds the same injector as the
 * constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasurePollerInjector implements MembersInjector<MeasurePoller> {
  private final Provider<NeoHealthConnection> sessionProvider;
  private final Provider<ProfileSettings> profileProvider;
  private final Provider<OnyxDevice> settingsProvider;
  private final Provider<WeightUnit> clockProvider;
  private final Provider<BluetoothAdapterWrapper> connectionProvider;

  public MeasurePollerInjector(Provider<NeoHealthConnection> sessionProvider,
      Provider<ProfileSettings> profileProvider,
      Provider<OnyxDevice> settingsProvider,
      Provider<WeightUnit> clockProvider,
      Provider<BluetoothAdapterWrapper> connectionProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException on get.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public void injectMembers(MeasurePoller instance) {
    // A null target fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // settings receives the OnyxDevice, clock the WeightUnit and connection the
    // BluetoothAdapterWrapper; PollTask and MeasurePoller read them under these names.
    instance.session = sessionProvider.get();
    instance.profile = profileProvider.get();
    instance.settings = settingsProvider.get();
    instance.clock = clockProvider.get();
    instance.connection = connectionProvider.get();
  }

  public static MembersInjector<MeasurePoller> create(Provider<NeoHealthConnection> sessionProvider,
      Provider<ProfileSettings> profileProvider,
      Provider<OnyxDevice> settingsProvider,
      Provider<WeightUnit> clockProvider,
      Provider<BluetoothAdapterWrapper> connectionProvider) {
    return new MeasurePollerInjector(sessionProvider, profileProvider, settingsProvider, clockProvider, connectionProvider);
  }
}
