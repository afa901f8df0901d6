// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON object body ({"a":"1","b":2}) that the app's put/post requests send with the
 * application/json content type, plus lenient readers for JSON response fields.
 */
public class QueryBuilder {

    private final JSONObject query = new JSONObject();

    public static QueryBuilder create() {
        return new QueryBuilder();
    }

    public QueryBuilder add(String key, String value) {
        return put(query, key, value);
    }

    public QueryBuilder add(String key, long value) {
        return put(query, key, value);
    }

    /** Adds {@code "scope": {"key": value}}, or plain {@code "key": value} when scope is null. */
    public QueryBuilder addScoped(String scope, String key, String value) {
        if (scope == null) {
            return add(key, value);
        }
        JSONObject scoped = query.optJSONObject(scope);
        if (scoped == null) {
            scoped = new JSONObject();
            put(query, scope, scoped);
        }
        return put(scoped, key, value);
    }

    public String build() {
        return query.toString();
    }

    private QueryBuilder put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public static Object optValue(JSONObject json, String key) {
        return json.opt(key);
    }

    public static JSONObject optJsonObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static int optInt(JSONObject json, String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public static long optLong(JSONObject json, String key, long fallback) {
        return json.optLong(key, fallback);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        return json.optString(key, fallback);
    }
}
