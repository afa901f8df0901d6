/*
 * Creates a NeoHealthConnection with its no-argument constructor and then has the members injector
 * set its context, adapter wrapper, device and bus, so callers get an instance ready for connect.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthConnectionFactory implements Factory {
  private final MembersInjector<NeoHealthConnection> membersInjector;

  public NeoHealthConnectionFactory(MembersInjector<NeoHealthConnection> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NeoHealthConnection get() {
    NeoHealthConnection instance = new NeoHealthConnection();
    // Until this call, all four injected fields are null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NeoHealthConnection> create(MembersInjector<NeoHealthConnection> membersInjector) {
    return new NeoHealthConnectionFactory(membersInjector);
  }
}
