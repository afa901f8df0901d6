/*
 * Provides a new ClubFeatures for each request, built with whatever Context the injected provider
 * returns at that moment. get() delegates to createFeatures(), and create() wraps a provider in a
 * new factory.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClubFeaturesFactory implements Factory {
    @Override
    public Object get() {
        return createFeatures();
    }

    private final Provider<Context> contextProvider;

    public ClubFeaturesFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ClubFeatures createFeatures() {
        return new ClubFeatures(contextProvider.get());
    }

    public static Factory<ClubFeatures> create(Provider<Context> contextProvider) {
        return new ClubFeaturesFactory(contextProvider);
    }
}
