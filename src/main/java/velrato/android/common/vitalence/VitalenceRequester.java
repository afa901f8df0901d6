/*
 * Sends HTTP requests to a REST server and turns each reply into a VitalenceResponse. Callers
 * first pick credentials, either a Basic Authorization header or Facebook token query parameters.
 * They then build a url with buildUrl, which fills a string resource and appends auth, user and
 * extra query items, and pass it to get, put or post. Only get goes through executeWithRetry, but
 * all three end in doRequest, which reuses one response buffer. For that reason the public request
 * methods are synchronized on the instance.
 */
package velrato.android.common.vitalence;

import android.content.Context;

import com.facebook.AccessToken;

import velrato.android.common.R;
import velrato.android.common.structure.data.logging.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import mobidapt.android.common.util.HttpAuth;
import mobidapt.android.common.util.Logger;
import mobidapt.android.common.tools.StreamUtils;

public class VitalenceRequester {
    private final Context context;
    private final String serverHost;
    private final String endpointPath;
    /**
     * Id of the string resource used as the url format in buildUrl.
     */
    private int endpointResId;

    /**
     * Read once from a boolean resource in the constructor and passed to every request as the
     * compression flag.
     */
    private boolean useGzip;

    /**
     * Sent as the Authorization header when not null; setBasicAuthCredentials sets it and
     * useFacebookCredentials clears it.
     */
    private String authHeader;
    // User id to act as in all requests, 0 for none
    private int actAsUser;
    // User id to add to all requests
    private int userId;
    /**
     * Only the value authtype.facebook changes buildUrl, which then adds the token parameters.
     */
    private String authType;

    /**
     * Shared by every doRequest call and cleared at its start. VitalenceResponse reads it with
     * toString while it is built, so a later request does not change an earlier response.
     */
    private StringBuilder responseBuffer = new StringBuilder();

    /**
     * Total attempts for get, counting the first one, not the number of extra retries.
     */
    private int maxRetries = 3;
    /**
     * Pause between get attempts. With the defaults, three failing attempts wait 2000 ms in all,
     * since no pause follows the last one.
     */
    private int retryDelayMs = 1000;

    public VitalenceRequester(Context context, int endpointResId, String serverHost, String endpointPath) {
        this.context = context;
        this.serverHost = serverHost;
        this.endpointResId = endpointResId;
        this.endpointPath = endpointPath;

        useGzip = context.getResources().getBoolean(R.bool.vitalence_http_use_gzip);
    }

    public VitalenceRequester(Context context, int endpointResId, String serverHost, int endpointPath) {
        // The int is a string resource id, resolved to the endpoint path before the main
        // constructor runs.
        this(context, endpointResId, serverHost, context.getString(endpointPath));
    }

    /**
     * Sets the user to act as. When not 0 it is added to the url as the "act_as_user" parameter
     * by {@link #buildUrl(String, int, String...)}.
     */
    public void setActAsUser(int userId) {
        actAsUser = userId;
    }

    /**
     * Retried on negative status codes. The lock stays held during the pauses, so other calls on
     * this instance wait.
     */
    public synchronized VitalenceResponse get(String url) {
        Logger.debug("VitalenceRequester", "get: " + redactUrl(url));
        VitalenceResponse response = executeWithRetry(url, "GET", null, useGzip);
        Logger.debug("VitalenceRequester", "get: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    /**
     * Sent once, so a failure comes back as a negative status code without another attempt.
     */
    public synchronized VitalenceResponse put(String url, String jsonData) {
        Logger.debug("VitalenceRequester", "doPut: " + redactUrl(url));
        VitalenceResponse response = doRequest(url, "PUT", jsonData, useGzip);
        Logger.debug("VitalenceRequester", "doPut: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    public synchronized VitalenceResponse post(String url, String data) {
        Logger.debug("VitalenceRequester", "doPost: " + redactUrl(url));
        // Sent once, without the retry loop, like put.
        VitalenceResponse response = doRequest(url, "POST", data, useGzip);
        Logger.debug("VitalenceRequester", "doPost: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    // Hides the Facebook access token when a url is logged
    private static String redactUrl(String url) {
        // The regex replaces the value up to the next ampersand or the end, so
        // a?fb_access_token=abc&userid=3 is logged as a?fb_access_token=***&userid=3.
        return url == null ? null : url.replaceAll("fb_access_token=[^&]*", "fb_access_token=***");
    }

    /**
     * Items are appended as given, without encoding. The first gets a question mark unless the url
     * already has one, and the rest get an ampersand. For example, x with a=1 and b=2 gives
     * x?a=1&b=2, and x?v=1 with a=1 gives x?v=1&a=1. A null array leaves the url unchanged.
     */
    private String appendQuery(String url, String... queryItems) {
        if (queryItems != null) {
            boolean start = !url.contains("?");
            for (String item : queryItems) {
                if (start) {
                    url = url + "?";
                    start = false;
                } else {
                    url = url + "&";
                }
                url = url + item;
            }
        }
        return url;
    }

    private VitalenceResponse doRequest(String urlString, String httpMethod, String jsonData, boolean useCompression) {
        HttpURLConnection connection = null;
        InputStream responseStream = null;
        // Cleared first because the buffer still holds the previous request's body.
        responseBuffer.setLength(0);
        int code;
        String message;
        VitalenceResponse vitalenceResponse;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);

            if (authHeader != null) {
                connection.setRequestProperty("Authorization", authHeader);
            }

            Logger.debug("VitalenceRequester", "setupConnection: GZIP compression " + (useCompression ? "ENABLED" : "DISABLED"));
            if (useCompression) {
                connection.setRequestProperty("Accept-Encoding", "gzip");
            }
            // Timeouts surface as SocketTimeoutException and become status -3 through the
            // Throwable catch below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            // True for POST as well, so both methods send a JSON body when data is given.
            boolean isPutRequest = "PUT".equals(httpMethod) || "POST".equals(httpMethod);
            // setDoOutput must be set before the connection is opened. A PUT or POST without data
            // sends neither a body nor a Content-Type.
            if (isPutRequest && jsonData != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
            }
            connection.setRequestMethod(httpMethod);

            if (isPutRequest && jsonData != null) {
                Logger.verbose("VitalenceRequester", "TX: " + jsonData);

                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
                outputStreamWriter.write(jsonData);
                outputStreamWriter.close();
            }

            // getInputStream() throws an IOException for error status codes, the error stream
            // is read instead.
            try {
                code = connection.getResponseCode();
                message = connection.getResponseMessage();
                responseStream = connection.getInputStream();
            } catch (IOException e) {
                // If getResponseCode throws here too, the exception is not caught in this block
                // and goes to the outer Throwable catch.
                code = connection.getResponseCode();
                message = connection.getResponseMessage();
                responseStream = connection.getErrorStream();
            }

            boolean isGzip = "gzip".equalsIgnoreCase(connection.getHeaderField("Content-Encoding"));
            // The error stream can be null when the server sent no body. The buffer then stays
            // empty, and VitalenceResponse keeps the HTTP code and message.
            if (responseStream != null) {
                Logger.debug("VitalenceRequester", "readResponse: stream is " + (isGzip ? "GZIP" : "not") + " compressed");
                if (isGzip){
                    // Decompressed here whenever the server labels the body gzip in
                    // Content-Encoding.
                    responseStream = new GZIPInputStream(responseStream);
                }
                StreamUtils.readFully(responseStream, responseBuffer);
            }
        } catch (Throwable e) {
            // Any failure, including one while reading a body after a status was read, replaces
            // the whole result. UnknownHostException gives -2, SocketTimeoutException -3 and
            // anything else -1.
            vitalenceResponse = new VitalenceResponse(e);
            return vitalenceResponse;
        } finally {
            if (responseStream != null) {
                try {
                    // Close errors are ignored, since the result is already decided.
                    responseStream.close();
                } catch (IOException e) {
                }
            }
        }
        Logger.verbose("VitalenceRequester", "RX: " + code + "(" + message + ") " + responseBuffer.toString());

        // The url alone decides the parser. With api/v1/ the status fields come from a nested
        // status object and paging fields are read as well; otherwise they come from the top level
        // with version 0.
        if (urlString.contains("api/v1/"))
            vitalenceResponse = new VitalenceResponse(responseBuffer, code, message, 1);
        else
            vitalenceResponse = new VitalenceResponse(responseBuffer, code, message);
        return vitalenceResponse;
    }

    /**
     * Performs the request, trying again up to {@code maxRetries} attempts in total while the
     * response is an error.
     */
    private VitalenceResponse executeWithRetry(String url, String httpMethod, String jsonData, boolean useCompression) {
        // Only negative codes count as errors: transport failures, plus -4 and -5 for a JSON body
        // without statuscode or with invalid JSON. A 401 ends the loop at once. With maxRetries 3,
        // errors on attempts one and two are each followed by a pause, and an error on attempt
        // three ends the loop with no pause and returns that third result.
        int attemptCount = 0;

        VitalenceResponse lastResult;
        do {
            attemptCount++;
            lastResult = doRequest(url, httpMethod, jsonData, useCompression);
            if (!lastResult.isError()) {
                break;
            }

            Logger.error("VitalenceRequester", "executeDatabaseOperation: " + httpMethod + " " + redactUrl(url) + " attempt #"
                    + attemptCount + " failed, retry after " + retryDelayMs + "ms");
            if (attemptCount < maxRetries) {
                try {
                    Thread.sleep(retryDelayMs);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the last error is returned without
                    // further attempts.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } while (attemptCount < maxRetries);

        return lastResult;
    }

    /**
     * Builds the full url using the parameters in the uri placeholders.
     *
     * @param restCall The path to append
     * @param queryItems   Some query items to append to the url
     * @return The url
     */
    public String buildUrl(String restCall, String... queryItems) {
        // Uses API version 0.
        return buildUrl(restCall, 0, queryItems);
    }

    /**
     * Builds the full url using the parameters in the uri placeholders.
     *
     * @param restCall The path to append
     * @param apiVersion the API version to use
     * @param queryItems   Some query items to append to the url
     * @return The url
     */
    public String buildUrl(String restCall, int apiVersion, String... queryItems) {
        // Format arguments are passed as host, endpoint path, rest call and version text, in that
        // order.
        String url = context.getString(endpointResId, serverHost, endpointPath, restCall, "" + apiVersion);

        // Authorization
        if ("authtype.facebook".equals(authType)) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // Without a current token the base url is returned at once, with no userid, no
            // act_as_user and none of the caller's query items.
            if (accessToken == null) {
                AppLogger.logDebug("Facebook", "AccessToken.getCurrentAccessToken() returned null. User probably revoked permission to the Fitnora app.");
                return url;
            }
            String fbAccessToken = accessToken.getToken();
            // Expiry as milliseconds since the epoch.
            long fbExpires = accessToken.getExpires().getTime();
            // The token travels in the query string, which is why get, put and post log urls
            // through redactUrl.
            url = appendQuery(url,
                    "auth_type=facebook",
                    "fb_access_token=" + fbAccessToken,
                    "expires=" + fbExpires);
        }

        // User identification
        url = appendQuery(url, "userid=" + userId);
        // userid is added on every path that reaches this point, but act_as_user is added only for
        // a non-zero id.
        if (actAsUser != 0) {
            url = appendQuery(url, "act_as_user=" + actAsUser);
        }

        // Append any additional params
        url = appendQuery(url, queryItems);
        return url;
    }

    /**
     * Clears the Authorization header and any act-as user, so setActAsUser must be called again
     * after this.
     */
    public void useFacebookCredentials() {
        Logger.debug("VitalenceRequester", "setCredentials: using facebook accesstoken");
        authHeader = null;
        authType = "authtype.facebook";
        actAsUser = 0;
    }

    /**
     * Later requests send a Basic Authorization header, and buildUrl adds no token parameters. The
     * act-as user is reset to 0 as well.
     */
    public void setBasicAuthCredentials(String userEmail, String password) {
        Logger.debug("VitalenceRequester", "setCredentials: " + userEmail);
        authHeader = HttpAuth.basicAuthHeader(userEmail, password);
        authType = "authtype.basicauth";
        actAsUser = 0;
    }
}
