package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

/**
 * Fills the five package-private fields of a MeasurePoller from their providers.
 */
public final class MeasurePollerInjector implements b.a_2<MeasurePoller> {
  private final c.a.a_2<NeoHealthConnection> sessionProvider;
  private final c.a.a_2<UserProfile2> profileProvider;
  private final c.a.a_2<OnyxDevice> settingsProvider;
  private final c.a.a_2<WeightUnit> clockProvider;
  private final c.a.a_2<BluetoothAdapterWrapper> connectionProvider;

  public MeasurePollerInjector(c.a.a_2<NeoHealthConnection> sessionProvider,
      c.a.a_2<UserProfile2> profileProvider,
      c.a.a_2<OnyxDevice> settingsProvider,
      c.a.a_2<WeightUnit> clockProvider,
      c.a.a_2<BluetoothAdapterWrapper> connectionProvider) {
    // These null checks act only when assertions are enabled.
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
  public void a(MeasurePoller instance) {
    // Rejects null up front with an explicit message, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per field per injection; whatever each returns at this moment is what the
    // poller keeps.
    instance.session = sessionProvider.a();
    instance.profile = profileProvider.a();
    instance.settings = settingsProvider.a();
    instance.clock = clockProvider.a();
    instance.connection = connectionProvider.a();
  }

  public static b.a_2<MeasurePoller> create(c.a.a_2<NeoHealthConnection> sessionProvider,
      c.a.a_2<UserProfile2> profileProvider,
      c.a.a_2<OnyxDevice> settingsProvider,
      c.a.a_2<WeightUnit> clockProvider,
      c.a.a_2<BluetoothAdapterWrapper> connectionProvider) {
    return new MeasurePollerInjector(sessionProvider, profileProvider, settingsProvider, clockProvider, connectionProvider);
  }
}
