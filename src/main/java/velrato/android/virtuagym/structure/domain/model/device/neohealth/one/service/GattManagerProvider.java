/*
 * Factory for GattManager: each get() constructs a new instance and injects its context, adapter
 * wrapper and event bus before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GattManagerProvider implements Factory<GattManager> {
  private final MembersInjector<GattManager> membersInjector;

  public GattManagerProvider(MembersInjector<GattManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GattManager get() {
    return createGattManager();
  }

  public GattManager createGattManager() {
    GattManager instance = new GattManager();
    // Skipping injection would leave deviceManager null, making connect throw on its first lookup.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GattManager> create(MembersInjector<GattManager> membersInjector) {
    return new GattManagerProvider(membersInjector);
  }
}
