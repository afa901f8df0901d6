/*
 * Dagger factory for CameraPermissionPresenter: get delegates to createPresenter, which builds a
 * fresh presenter and runs the members injector on it before returning, so each call yields a
 * separate instance.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CameraPermissionPresenterFactory implements Factory<CameraPermissionPresenter> {
    private final MembersInjector<CameraPermissionPresenter> membersInjector;

    @java.lang.Override
    public CameraPermissionPresenter get() {
        return createPresenter();
    }

    public CameraPermissionPresenterFactory(MembersInjector<CameraPermissionPresenter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public CameraPermissionPresenter createPresenter() {
        CameraPermissionPresenter instance = new CameraPermissionPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CameraPermissionPresenter> create(MembersInjector<CameraPermissionPresenter> membersInjector) {
        return new CameraPermissionPresenterFactory(membersInjector);
    }
}
