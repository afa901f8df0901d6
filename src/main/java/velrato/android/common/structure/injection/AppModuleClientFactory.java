package velrato.android.common.structure.injection;

import b.a.a_2;
import com.c.a.b_2;

/**
 * Every call yields a new client, since AppModule builds one per request.
 */
public final class AppModuleClientFactory implements a_2<b_2> {

    private final AppModule module;

    public AppModuleClientFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public b_2 a() {
        return provideClient();
    }

    public b_2 provideClient() {
        b_2 result = module.provideClient();
        // A null client is turned into an exception here rather than handed on.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static a_2<b_2> create(AppModule module) {
        return new AppModuleClientFactory(module);
    }
}
