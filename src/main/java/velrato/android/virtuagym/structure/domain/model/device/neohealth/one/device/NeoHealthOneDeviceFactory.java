/*
 * Creates devices for Dagger: each get() constructs a fresh NeoHealthOneDevice through its
 * no-argument constructor. It then runs the supplied MembersInjector on the new instance before
 * returning it, so callers receive a fully injected object.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneDeviceFactory implements Factory<NeoHealthOneDevice> {
    private final MembersInjector<NeoHealthOneDevice> membersInjector;

    @Override
    public NeoHealthOneDevice get() {
        return createDevice();
    }

    public NeoHealthOneDeviceFactory(MembersInjector<NeoHealthOneDevice> membersInjector) {
        // The null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public NeoHealthOneDevice createDevice() {
        NeoHealthOneDevice instance = new NeoHealthOneDevice();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneDevice> create(MembersInjector<NeoHealthOneDevice> membersInjector) {
        return new NeoHealthOneDeviceFactory(membersInjector);
    }
}
