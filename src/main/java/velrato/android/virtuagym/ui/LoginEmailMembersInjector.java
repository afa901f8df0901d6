/*
 * Fills LoginEmail's injected fields. injectMembers first runs the BaseFragment injector for
 * inherited members, then sets loginService and syncManager from their providers. create and the
 * constructor take the same three dependencies, and the asserts reject null ones only when Java
 * assertions are enabled.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

public final class LoginEmailMembersInjector implements MembersInjector<LoginEmail> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<SyncServiceLauncher> syncServiceProvider;
    private final Provider<SyncEventBus> syncProvider;

    public LoginEmailMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void injectMembers(LoginEmail instance) {
        // A null instance fails here with a message, before the supertype injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // Every injectMembers call asks both providers again, so whether fragments share these
        // objects is up to the providers.
        instance.loginService = this.syncServiceProvider.get();
        instance.syncManager = this.syncProvider.get();
    }

    public static MembersInjector<LoginEmail> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider) {
        return new LoginEmailMembersInjector(supertypeInjector, syncServiceProvider, syncProvider);
    }
}
