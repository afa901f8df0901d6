package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import com.squareup.otto.Bus;

/**
 * Every call yields a new event bus, since AppModule builds one per request.
 */
public final class AppModuleClientFactory implements Factory<Bus> {

    private final AppModule module;

    public AppModuleClientFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Bus get() {
        return provideEventBus();
    }

    public Bus provideEventBus() {
        Bus result = module.provideEventBus();
        // A null event bus is turned into an exception here rather than handed on.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Bus> create(AppModule module) {
        return new AppModuleClientFactory(module);
    }
}
