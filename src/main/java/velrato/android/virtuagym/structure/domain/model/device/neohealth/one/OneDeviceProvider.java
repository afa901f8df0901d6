/*
 * Dagger factory that returns a new OneDeviceController per get(). The controller is built with
 * the no-argument constructor and then field-injected, so its context is in place before any
 * command is started.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OneDeviceProvider implements Factory<OneDeviceController> {
  private final MembersInjector<OneDeviceController> oneDeviceControllerMembersInjector;

  public OneDeviceProvider(MembersInjector<OneDeviceController> oneDeviceControllerMembersInjector) {
    assert oneDeviceControllerMembersInjector != null;
    this.oneDeviceControllerMembersInjector = oneDeviceControllerMembersInjector;
  }

  @Override
  public OneDeviceController get() {
    // The no-argument constructor leaves context null; the injection on the next line is what
    // makes the controller usable.
    OneDeviceController instance = new OneDeviceController();
    oneDeviceControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OneDeviceController> create(MembersInjector<OneDeviceController> oneDeviceControllerMembersInjector) {
    return new OneDeviceProvider(oneDeviceControllerMembersInjector);
  }
}
