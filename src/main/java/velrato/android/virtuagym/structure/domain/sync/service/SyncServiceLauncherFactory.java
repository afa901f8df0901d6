/*
 * Dagger factory for SyncServiceLauncher: get and createLauncher each build a new launcher with a
 * Context read from the provider at that call.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncServiceLauncherFactory implements Factory<SyncServiceLauncher> {
    private final Provider<Context> contextProvider;

    @java.lang.Override
    public SyncServiceLauncher get() {
        return createLauncher();
    }

    public SyncServiceLauncherFactory(Provider<Context> contextProvider) {
        // The assert only checks when the JVM runs with assertions enabled; otherwise a null
        // provider fails on the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public SyncServiceLauncher createLauncher() {
        return new SyncServiceLauncher(contextProvider.get());
    }

    public static Factory<SyncServiceLauncher> create(Provider<Context> contextProvider) {
        return new SyncServiceLauncherFactory(contextProvider);
    }
}
