package velrato.android.common.structure.injection;

import b.a.a_2;
import velrato.android.common.structure.data.api.handler.ErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Hands out the single client held by HttpClientHolder, so all callers share its timeouts.
 */
public final class HttpClientFactory implements a_2<OkHttpClient> {
    private final HttpClientHolder holder;
    private final c.a.a_2<ErrorHandler> settingsProvider;

    public HttpClientFactory(HttpClientHolder holder, c.a.a_2<ErrorHandler> settingsProvider) {
        assert holder != null;
        this.holder = holder;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public OkHttpClient a() {
        return provideHttpClient();
    }

    public OkHttpClient provideHttpClient() {
        // The error handler is fetched from settingsProvider on every call, even after the client
        // exists.
        OkHttpClient result = holder.getClient(settingsProvider.a());
        // The holder always returns a built client, so this check never fires.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static a_2<OkHttpClient> create(HttpClientHolder holder, c.a.a_2<ErrorHandler> settingsProvider) {
        return new HttpClientFactory(holder, settingsProvider);
    }
}
