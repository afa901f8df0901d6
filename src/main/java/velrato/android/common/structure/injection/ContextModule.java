/*
 * Static helper with no instances that wraps a ProgressTrackerModule in an anonymous dagger
 * Factory, so each get reads the module's context at call time and fails on null.
 */
package velrato.android.common.structure.injection;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Provides the context held by ProgressTrackerModule.
 */
public final class ContextModule {

    private ContextModule() {
    }

    public static Factory<Context> provideContext(final ProgressTrackerModule module) {
        assert module != null;
        return new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = module.getContext();
                // A null context becomes a NullPointerException immediately.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return provided;
            }
        };
    }
}
