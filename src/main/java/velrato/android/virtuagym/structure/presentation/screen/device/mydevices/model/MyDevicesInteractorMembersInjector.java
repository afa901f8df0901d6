/*
 * Fills the six package-private fields of MyDevicesInteractor from six Dagger providers. The
 * constructor keeps the providers. Each injectMembers call asks every provider once for a value
 * and writes it straight into the matching field, so whether instances are shared depends on each
 * provider's scoping.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

public final class MyDevicesInteractorMembersInjector implements MembersInjector<MyDevicesInteractor> {
    private final Provider<OneDeviceController> neoOneRepositoryProvider;
    private final Provider<NeoHealthConnection> onyxRepositoryProvider;
    private final Provider<BodyMetricDefinitionReader> bodyMetricMapperProvider;
    private final Provider<NeoHealthOneDevice> neoOneDeviceProvider;
    private final Provider<OnyxDevice> onyxDeviceProvider;
    private final Provider<ProfileSettings> userProfileProvider;

    /**
     * The parameter order decides which provider feeds which field, and create passes its
     * arguments through in the same order.
     */
    public MyDevicesInteractorMembersInjector(Provider<OneDeviceController> neoOneRepositoryProvider, Provider<NeoHealthConnection> onyxRepositoryProvider, Provider<BodyMetricDefinitionReader> bodyMetricMapperProvider, Provider<NeoHealthOneDevice> neoOneDeviceProvider, Provider<OnyxDevice> onyxDeviceProvider, Provider<ProfileSettings> userProfileProvider) {

        // These asserts check for null only with JVM assertions enabled. Otherwise a null provider
        // is stored and throws once injectMembers calls get on it.
        assert neoOneRepositoryProvider != null;
        this.neoOneRepositoryProvider = neoOneRepositoryProvider;
        assert onyxRepositoryProvider != null;
        this.onyxRepositoryProvider = onyxRepositoryProvider;
        assert bodyMetricMapperProvider != null;
        this.bodyMetricMapperProvider = bodyMetricMapperProvider;
        assert neoOneDeviceProvider != null;
        this.neoOneDeviceProvider = neoOneDeviceProvider;
        assert onyxDeviceProvider != null;
        this.onyxDeviceProvider = onyxDeviceProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(MyDevicesInteractor instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set one by one in this order. If a provider throws, the fields before it are
        // already set and the later ones keep their previous values.
        instance.neoOneRepository = neoOneRepositoryProvider.get();
        instance.onyxRepository = onyxRepositoryProvider.get();
        instance.bodyMetricMapper = bodyMetricMapperProvider.get();
        instance.neoOneDevice = neoOneDeviceProvider.get();
        instance.onyxDevice = onyxDeviceProvider.get();
        instance.userProfile = userProfileProvider.get();
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, adding no checks of
     * its own.
     */
    public static MembersInjector<MyDevicesInteractor> create(Provider<OneDeviceController> neoOneRepositoryProvider, Provider<NeoHealthConnection> onyxRepositoryProvider, Provider<BodyMetricDefinitionReader> bodyMetricMapperProvider, Provider<NeoHealthOneDevice> neoOneDeviceProvider, Provider<OnyxDevice> onyxDeviceProvider, Provider<ProfileSettings> userProfileProvider) {
        return new MyDevicesInteractorMembersInjector(neoOneRepositoryProvider, onyxRepositoryProvider, bodyMetricMapperProvider, neoOneDeviceProvider, onyxDeviceProvider, userProfileProvider);
    }
}
