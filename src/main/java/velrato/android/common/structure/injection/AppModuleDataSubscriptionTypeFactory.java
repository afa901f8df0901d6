/*
 * Wraps AppModule as a Factory of ObservableSource. get calls provideObservableSource, which goes
 * through AppModule.provideObservableSource to the overridable createObservableSource and rejects
 * a null result.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.data.source.ObservableSource;

/**
 * Works only with an AppModule subclass that overrides createObservableSource.
 */
public final class AppModuleDataSubscriptionTypeFactory implements Factory<ObservableSource> {

    private final AppModule module;

    public AppModuleDataSubscriptionTypeFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ObservableSource get() {
        return provideObservableSource();
    }

    public ObservableSource provideObservableSource() {
        ObservableSource result = module.provideObservableSource();
        // The base createObservableSource logs and returns null, so with a plain AppModule every
        // get ends here with NullPointerException.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ObservableSource> create(AppModule module) {
        return new AppModuleDataSubscriptionTypeFactory(module);
    }
}
