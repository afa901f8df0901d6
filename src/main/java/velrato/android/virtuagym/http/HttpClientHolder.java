/*
 * Creates one OkHttpClient on the first getClient call and returns that same client afterwards, so
 * callers share its connection pool.
 */
package velrato.android.virtuagym.http;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
