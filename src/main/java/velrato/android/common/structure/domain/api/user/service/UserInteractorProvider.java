/*
 * Creates a new UserInteractor on each get call and injects its members before returning it, so no
 * instance is cached. It implements the raw Factory type, so get returns Object, and create hands
 * it back as Factory<UserInteractor> through an unchecked conversion.
 */
package velrato.android.common.structure.domain.api.user.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserInteractorProvider implements Factory {
    private final MembersInjector<UserInteractor> injector;

    @Override
    public Object get() {
        return createInjectedUser();
    }

    public UserInteractorProvider(MembersInjector<UserInteractor> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public UserInteractor createInjectedUser() {
        UserInteractor instance = new UserInteractor();
        injector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserInteractor> create(MembersInjector<UserInteractor> injector) {
        return new UserInteractorProvider(injector);
    }
}
