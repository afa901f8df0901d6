package velrato.android.virtuagym.club.ui.clubSwitcher;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;

/**
 * Injects BaseFragment's members first, then ClubSwitcher's sync field.
 */
public final class ClubSwitcherMembersInjector implements b.a_2<ClubSwitcher> {

    private final b.a_2<BaseFragment> superMembersInjector;
    private final c.a.a_2<ClubAppSettingsDownload> syncProvider;

    public ClubSwitcherMembersInjector(
      b.a_2<BaseFragment> superMembersInjector,
      c.a.a_2<ClubAppSettingsDownload> syncProvider) {
        // These asserts only run with assertions enabled. Otherwise a null argument is stored.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
    }

    @Override
    public void a(ClubSwitcher instance) {
        // A null instance fails here at once, before the super injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superMembersInjector.a(instance);
        instance.sync = this.syncProvider.a();
    }

    public static b.a_2<ClubSwitcher> create(b.a_2<BaseFragment> superMembersInjector, c.a.a_2<ClubAppSettingsDownload> syncProvider) {
        return new ClubSwitcherMembersInjector(superMembersInjector, syncProvider);
    }
}
