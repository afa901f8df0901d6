// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.net;

/**
 * Connect and read timeouts of an HTTP request, in milliseconds.
 */
public class HttpTimeoutPolicy {

    public final int connectTimeout;
    public final int readTimeout;

    public HttpTimeoutPolicy(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
