/*
 * Provides the shared OkHttpClient through HttpClientHolder. Each get first resolves an
 * ErrorHandler from settingsProvider and passes it to the holder. The holder builds the client
 * with 5-second connect and read timeouts on the first call and returns that same client
 * afterwards.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.data.api.handler.ErrorHandler;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final HttpClientHolder holder;
    private final Provider<ErrorHandler> settingsProvider;

    public HttpClientFactory(HttpClientHolder holder, Provider<ErrorHandler> settingsProvider) {
        assert holder != null;
        this.holder = holder;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient();
    }

    public OkHttpClient provideHttpClient() {
        // settingsProvider.get runs on every call, even after the client exists, so whatever work
        // the ErrorHandler provider does is repeated each time.
        OkHttpClient result = holder.getClient(settingsProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<OkHttpClient> create(HttpClientHolder holder, Provider<ErrorHandler> settingsProvider) {
        return new HttpClientFactory(holder, settingsProvider);
    }
}
