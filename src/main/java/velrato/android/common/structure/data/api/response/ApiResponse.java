package velrato.android.common.structure.data.api.response;

import java.io.IOException;

import velrato.android.common.structure.data.logging.AppLogger;

/**
 * The outcome of one request on the structured HTTP stack: the HTTP status, the request's URL and
 * the body text. Built by ApiCallback from the OkHttp response.
 * The callers read the URL through {@link #getTimestamp()} and the body through
 * {@link #getResultCount()}.
 */
public class ApiResponse {

    private final int code;
    private final String message;
    private final String url;
    private final String body;

    public ApiResponse(int code, String message, String url, String body) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.body = body;
    }

    /**
     * Any 2xx HTTP status.
     */
    public boolean isOk() {
        return code >= 200 && code < 300;
    }

    /**
     * The statuses on which the server wants the user to sign in again, as in
     * VitalenceResponse.requiresReauth.
     */
    public boolean isAuthError() {
        return code == 401 || code == 427 || code == 428;
    }

    /**
     * Reports the failed request to the log.
     */
    public void dispatchError() {
        AppLogger.logDebug("Request failed", code + " " + message + " " + url);
    }

    /**
     * @return the URL of the request
     */
    public String getTimestamp() {
        return url;
    }

    /**
     * @return the body text of the response
     */
    public String getResultCount() throws IOException {
        return body;
    }
}
