/*
 * Fills the presenter's three package-private fields from Dagger providers, asking each provider
 * once per injectMembers call. The fragment and scannerDialog fields are left for the presenter to
 * set itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model.MyDevicesInteractor;

public final class MyDevicesPresenterMembersInjector implements MembersInjector<MyDevicesPresenter> {
    private final Provider<MyDevicesInteractor> interactorProvider;
    private final Provider<WeightMeasure> accentColorProvider;
    private final Provider<PermissionRequester> permissionRequesterProvider;

    public MyDevicesPresenterMembersInjector(Provider<MyDevicesInteractor> interactorProvider, Provider<WeightMeasure> accentColorProvider, Provider<PermissionRequester> permissionRequesterProvider) {

        // These null checks run only with JVM assertions enabled.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert permissionRequesterProvider != null;
        this.permissionRequesterProvider = permissionRequesterProvider;
    }

    @Override
    public void injectMembers(MyDevicesPresenter instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The interactor comes from its own provider, so whether this presenter shares an
        // interactor with other code depends on how that provider is scoped.
        instance.devicesInteractor = interactorProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.permissionRequester = permissionRequesterProvider.get();
    }

    /**
     * Static factory that only forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<MyDevicesPresenter> create(Provider<MyDevicesInteractor> interactorProvider, Provider<WeightMeasure> accentColorProvider, Provider<PermissionRequester> permissionRequesterProvider) {
        return new MyDevicesPresenterMembersInjector(interactorProvider, accentColorProvider, permissionRequesterProvider);
    }
}
