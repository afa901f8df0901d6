/*
 * Dagger members injector for ClubSwitcher: it injects BaseFragment's members first, then sets the
 * sync field from its provider.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubSwitcherMembersInjector implements MembersInjector<ClubSwitcher> {

    private final MembersInjector<BaseFragment> superMembersInjector;
    private final Provider<ClubAppSettingsDownload> syncProvider;

    public ClubSwitcherMembersInjector(
      MembersInjector<BaseFragment> superMembersInjector,
      Provider<ClubAppSettingsDownload> syncProvider) {
        // These asserts only run when the JVM has assertions enabled.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void injectMembers(ClubSwitcher instance) {
        // A null target fails here with an explicit message rather than later inside a provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superMembersInjector.injectMembers(instance);
        // Provider.get is called once per injection, so each fragment gets whatever instance the
        // provider supplies at that moment.
        instance.sync = this.syncProvider.get();
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ClubSwitcher> create(MembersInjector<BaseFragment> superMembersInjector, Provider<ClubAppSettingsDownload> syncProvider) {
        return new ClubSwitcherMembersInjector(superMembersInjector, syncProvider);
    }
}
