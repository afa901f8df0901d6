/*
 * Dagger members injector for SignupEmail. It first runs the injector for the BaseFragment
 * supertype and then fills the two SignupEmail fields from their providers. create is the factory
 * entry point and simply wraps the constructor.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

import javax.inject.Provider;

public final class SignupEmailMembersInjector implements MembersInjector<SignupEmail> {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<SyncServiceLauncher> syncServiceProvider;
    private final Provider<SyncEventBus> syncProvider;

    public SignupEmailMembersInjector(MembersInjector<BaseFragment> baseInjector,
                                      Provider<SyncServiceLauncher> syncServiceProvider,
                                      Provider<SyncEventBus> syncProvider) {
        // These asserts only check anything when the runtime has assertions enabled; otherwise a
        // null provider surfaces later, when injectMembers calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void injectMembers(SignupEmail instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype fields go first, so the subclass step works on an instance whose
            // BaseFragment part is already filled. Each provider's get is called once per
            // injection, so the provider's scoping decides whether instances are shared.
            baseInjector.injectMembers(instance);
            instance.syncServiceLauncher = syncServiceProvider.get();
            instance.syncEventBus = syncProvider.get();
        }
    }

    public static MembersInjector<SignupEmail> create(MembersInjector<BaseFragment> baseInjector,
                                                      Provider<SyncServiceLauncher> syncServiceProvider,
                                                      Provider<SyncEventBus> syncProvider) {
        return new SignupEmailMembersInjector(baseInjector, syncServiceProvider, syncProvider);
    }
}
