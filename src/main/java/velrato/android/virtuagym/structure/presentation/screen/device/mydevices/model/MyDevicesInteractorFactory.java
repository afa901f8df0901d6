/*
 * Dagger factory for the interactor. get and createInteractor both build a fresh instance with the
 * no-argument constructor and then fill its fields through the supplied members injector, so every
 * call returns a new, fully injected object.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyDevicesInteractorFactory implements Factory<MyDevicesInteractor> {
    private final MembersInjector<MyDevicesInteractor> membersInjector;

    @Override
    public MyDevicesInteractor get() {
        return createInteractor();
    }

    public MyDevicesInteractorFactory(MembersInjector<MyDevicesInteractor> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public MyDevicesInteractor createInteractor() {
        MyDevicesInteractor instance = new MyDevicesInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyDevicesInteractor> create(MembersInjector<MyDevicesInteractor> membersInjector) {
        return new MyDevicesInteractorFactory(membersInjector);
    }
}
