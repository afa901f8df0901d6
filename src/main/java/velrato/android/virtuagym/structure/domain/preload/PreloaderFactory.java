/*
 * Builds a Preloader with its no-argument constructor and then injects its three preloader fields.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PreloaderFactory implements Factory {

    private final MembersInjector<Preloader> preloaderMembersInjector;

    public PreloaderFactory(MembersInjector<Preloader> preloaderMembersInjector) {
        assert preloaderMembersInjector != null;
        this.preloaderMembersInjector = preloaderMembersInjector;
    }

    @Override
    public Object get() {
        // Returns a new Preloader on every call; no instance is cached.
        return newInstance();
    }

    /**
     * Injection must finish before preloadAll is called, because that method dereferences the
     * injected fields.
     */
    public Preloader newInstance() {
        Preloader instance = new Preloader();
        preloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<Preloader> create(MembersInjector<Preloader> preloaderMembersInjector) {
        return new PreloaderFactory(preloaderMembersInjector);
    }}
