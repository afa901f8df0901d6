/*
 * Dagger factory for the presenter. get delegates to createPresenter, which builds a new instance
 * with the no-argument constructor and fills its fields through the members injector. Each call
 * gives a separate presenter whose fragment stays unset until attachView runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyDevicesPresenterFactory implements Factory<MyDevicesPresenter> {
    private final MembersInjector<MyDevicesPresenter> membersInjector;

    @Override
    public MyDevicesPresenter get() {
        return createPresenter();
    }

    public MyDevicesPresenterFactory(MembersInjector<MyDevicesPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public MyDevicesPresenter createPresenter() {
        MyDevicesPresenter instance = new MyDevicesPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyDevicesPresenter> create(MembersInjector<MyDevicesPresenter> membersInjector) {
        return new MyDevicesPresenterFactory(membersInjector);
    }
}
