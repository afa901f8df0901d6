/*
 * Dagger members injector that sets the context of any PermissionPresenter, reading the provider
 * on each call; create wraps a provider in a new injector.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionPresenterMembersInjector implements MembersInjector<PermissionPresenter> {
    private final Provider<Context> contextProvider;

    public PermissionPresenterMembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @java.lang.Override
    public void injectMembers(PermissionPresenter instance) {
        // Rejects a null target before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this injector must stay in the same package.
        instance.context = contextProvider.get();
    }

    public static MembersInjector<PermissionPresenter> create(Provider<Context> contextProvider) {
        return new PermissionPresenterMembersInjector(contextProvider);
    }
}
