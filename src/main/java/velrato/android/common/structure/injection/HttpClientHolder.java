package velrato.android.common.structure.injection;

import java.util.concurrent.TimeUnit;

import velrato.android.common.structure.data.api.handler.ErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Holds a single OkHttpClient, created on first request.
 */
public class HttpClientHolder {
    /**
     * Stays null until getClient first runs.
     */
    private OkHttpClient client;

    OkHttpClient getClient(ErrorHandler errorHandler) {
        // The first call fixes the client; later calls return it whatever error handler they pass.
        if (client == null) {
            // Two timeouts of 5 seconds each; the error handler is not used
            client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
