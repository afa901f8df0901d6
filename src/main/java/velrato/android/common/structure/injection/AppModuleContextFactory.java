/*
 * Lets dagger obtain the Android Context from an AppModule: each get asks the module again and
 * rejects a null result.
 */
package velrato.android.common.structure.injection;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Serves the context held by AppModule.
 */
public final class AppModuleContextFactory implements Factory<Context> {

    private final AppModule module;

    public AppModuleContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context result = module.getContext();
        // A null context throws NullPointerException here instead of reaching the objects that
        // depend on it.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Context> create(AppModule module) {
        return new AppModuleContextFactory(module);
    }
}
