package velrato.android.common;

import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Static access to the app's REST API through the shared requester, {@link Api#requester}, which
 * builds the URLs from the API root ({@link Api#getApiRoot()}) and signs the requests.
 */
public class ApiClient {

    /**
     * The full URL of a rest call, e.g. ("club/42", 1, {}) gives
     * "http://127.0.0.1:8080/api/v1/club/42?userid=5".
     */
    public static String getApiUrl(String restCall, int apiVersion, String[] queryItems) {
        return Api.requester.buildUrl(restCall, apiVersion, queryItems);
    }

    /**
     * The full URL of a rest call of API version 0.
     */
    public static String buildUrl(String restCall, String... queryItems) {
        return Api.requester.buildUrl(restCall, queryItems);
    }

    public static VitalenceResponse get(String url) {
        return Api.requester.get(url);
    }

    /**
     * POSTs the JSON text to the URL.
     */
    public static VitalenceResponse sendJson(String url, String json) {
        return Api.requester.post(url, json);
    }
}
