/*
 * Dagger factory for PermissionRequester: get delegates to createRequester, which builds a fresh
 * requester and runs the members injector on it, so each call yields a separate instance.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionRequesterFactory implements Factory<PermissionRequester> {
    private final MembersInjector<PermissionRequester> membersInjector;

    @java.lang.Override
    public PermissionRequester get() {
        return createRequester();
    }

    public PermissionRequesterFactory(MembersInjector<PermissionRequester> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // createRequester.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public PermissionRequester createRequester() {
        PermissionRequester instance = new PermissionRequester();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PermissionRequester> create(MembersInjector<PermissionRequester> membersInjector) {
        return new PermissionRequesterFactory(membersInjector);
    }
}
