/*
 * Fills LoginSelect's injected fields. injectMembers runs the BaseFragment injector first for
 * inherited members, then assigns accountManager from the Preloader provider, loginService from
 * the SyncServiceLauncher provider and syncManager from the SyncEventBus provider. The static
 * create builds an instance from the same four dependencies.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.preload.Preloader;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

public final class LoginSelectMembersInjector implements MembersInjector<LoginSelect> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<Preloader> dataProvider;
    private final Provider<SyncServiceLauncher> syncServiceProvider;
    private final Provider<SyncEventBus> syncProvider;

    public LoginSelectMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<Preloader> dataProvider, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider) {
        // These asserts check for null dependencies only when assertions are enabled; otherwise a
        // null provider fails later, when injectMembers calls get on it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void injectMembers(LoginSelect instance) {
        // A null instance is rejected before the supertype injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // get is called on every injection, so whether fragments share these objects is decided by
        // the providers.
        instance.accountManager = this.dataProvider.get();
        instance.loginService = this.syncServiceProvider.get();
        instance.syncManager = this.syncProvider.get();
    }

    public static MembersInjector<LoginSelect> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Preloader> dataProvider, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider) {
        return new LoginSelectMembersInjector(supertypeInjector, dataProvider, syncServiceProvider, syncProvider);
    }
}
