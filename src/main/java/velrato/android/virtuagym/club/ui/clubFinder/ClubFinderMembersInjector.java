/*
 * Dagger members injector for ClubFinder. It runs the BaseFragment injector on the instance first,
 * then sets the presenter field with one get() from the provider for each injection.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequester;

public final class ClubFinderMembersInjector implements MembersInjector<ClubFinder> {
    private final MembersInjector<BaseFragment> baseInjector;

    private final Provider<PermissionRequester> presenterProvider;

    public ClubFinderMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<PermissionRequester> presenterProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later, inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ClubFinder instance) {
        // A null target is rejected before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ClubFinder> create(MembersInjector<BaseFragment> baseInjector, Provider<PermissionRequester> presenterProvider) {
        return new ClubFinderMembersInjector(baseInjector, presenterProvider);
    }
}
