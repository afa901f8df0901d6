package velrato.android.virtuagym.http;

import okhttp3.al;

public class HttpClientHolder {

    private static al client;

    public static al getClient() {
        if (client == null) {
            client = new al();
        }
        return client;
    }
}
