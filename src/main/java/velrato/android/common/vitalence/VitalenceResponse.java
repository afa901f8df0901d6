package velrato.android.common.vitalence;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import mobidapt.android.common.util.QueryBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Wraps the vitalence response to make it easier to process.
 */
public class VitalenceResponse {
    /**
     * Holds the HTTP code, the server's "statuscode", or a negative local code: -1 for other
     * failures, -2 for unknown host, -3 for timeout, -4 when "statuscode" is missing, and -5 for
     * an unparsable body.
     */
    public int statusCode;
    public String statusMessage;
    public Object body;
    public long timestamp;
    public int resultCount;
    public String nextPage;
    public int resultsRemaining;

    /**
     * A null throwable gives -1 with "no message".
     */
    protected VitalenceResponse(Throwable e) {
        if (e instanceof UnknownHostException) {
            this.statusCode = -2;
            this.statusMessage = "Unknown host";
        } else if (e instanceof SocketTimeoutException) {
            this.statusCode = -3;
            this.statusMessage = "Timeout";
        } else {
            this.statusCode = -1;
            this.statusMessage = e != null ? e.getMessage() : "no message";
        }
    }

    public boolean isJsonObject() {
        return this.body instanceof JSONObject;
    }

    public boolean isJsonArray() {
        return this.body instanceof JSONArray;
    }

    /**
     * Creates a response object from all the given data. The given {@link StringBuilder} containing the json needs to have been filled beforehand
     *
     * @param jsonBuffer         {@link StringBuilder}, must contain json data
     * @param apiVersion         the API version of the response
     * @param responseCode       an int for the result code as returned by the VitalenceRequester instance
     * @param responseMessage    a {@link java.lang.String} as returned by the VitalenceRequester instance
     */
    public VitalenceResponse(StringBuilder jsonBuffer, int responseCode, String responseMessage, int apiVersion) {
        JSONObject responseJson;
        // For these codes the body is not parsed, so body stays unset.
        if (responseCode == 401 || responseCode == 503) {
            // Unauthorized or unavailable: keep the HTTP status
            this.statusCode = responseCode;
            this.statusMessage = responseMessage;
        } else {
            if (jsonBuffer.length() > 0) {
                try {
                    // A top-level value that is not an object, such as an array, fails the cast
                    // and is reported as -5.
                    responseJson = (JSONObject) new JSONTokener(jsonBuffer.toString()).nextValue();
                    // "result" may hold an object, an array or a plain value; use isJsonObject and
                    // isJsonArray to tell them apart.
                    this.body = QueryBuilder.optValue(responseJson, "result");
                    JSONObject resultJson;
                    // Version 0 reads the status fields from the top level. Any other version
                    // reads them from the "status" object, which also supplies the paging fields.
                    if (apiVersion == 0) {
                        this.statusCode = QueryBuilder.optInt(responseJson, "statuscode", -4);
                        this.statusMessage = QueryBuilder.optString(responseJson, "statusmessage", "No statusMessage in result");
                        this.timestamp = QueryBuilder.optLong(responseJson, "timestamp", 0L);
                        this.resultCount = QueryBuilder.optInt(responseJson, "result_count", 0);
                    } else {
                        resultJson = QueryBuilder.optJsonObject(responseJson, "status");
                        if (resultJson == null) {
                            resultJson = new JSONObject();
                        }
                        this.statusCode = QueryBuilder.optInt(resultJson, "statuscode", -4);
                        this.statusMessage = QueryBuilder.optString(resultJson, "statusmessage", "No statusMessage in result");
                        this.timestamp = QueryBuilder.optLong(resultJson, "timestamp", 0L);
                        this.resultCount = QueryBuilder.optInt(resultJson, "result_count", 0);
                        this.nextPage = resultJson.optString("next_page", "");
                        this.resultsRemaining = QueryBuilder.optInt(resultJson, "results_remaining", 0);
                    }
                } catch (ClassCastException e) {
                    this.statusCode = -5;
                    this.statusMessage = "Server sent an invalid response (not a JSON object)";
                } catch (JSONException e) {
                    this.statusCode = -5;
                    this.statusMessage = "Server sent an invalid response (invalid JSON)";
                }
            } else {
                // Empty body: keep the HTTP status
                this.statusCode = responseCode;
                this.statusMessage = responseMessage;
            }
        }
    }

    /**
     * Creates a response object from all the given data. The given {@link StringBuilder} containing the json needs to have been filled beforehand
     *
     * @param jsonBuffer         {@link StringBuilder}, must contain json data
     * @param responseCode       an int for the result code as returned by the VitalenceRequester instance
     * @param responseMessage    a {@link java.lang.String} as returned by the VitalenceRequester instance
     */
    public VitalenceResponse(StringBuilder jsonBuffer, int responseCode, String responseMessage) {
        this(jsonBuffer, responseCode, responseMessage, 0);
    }

    /**
     * Only exactly 200 counts; codes such as 201 or 204 do not.
     */
    public boolean isOk() {
        return statusCode == 200;
    }

    /**
     * The same as {@link #isOk()}, for the callers that ask it under this name.
     */
    public boolean isSuccess() {
        return isOk();
    }

    /**
     * Besides 401, the status codes 427 and 428 also require signing in again.
     */
    public boolean requiresReauth() {
        return statusCode == 401 ||
                statusCode == 428 ||
                statusCode == 427;
    }

    /**
     * True only for the negative local codes. HTTP and server error codes are not errors here, so
     * use isOk to check for success.
     */
    public boolean isError() {
        return statusCode < 0;
    }

    public String describe() {
        return statusMessage + " (" + statusCode + ")";
    }
}
