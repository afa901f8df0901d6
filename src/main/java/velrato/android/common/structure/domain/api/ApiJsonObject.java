/*
 * A JSONObject whose putOptional overloads add a key only when the value carries data: numbers
 * must be non-null and above zero, timestamps must have positive seconds, and strings must be
 * non-empty. Otherwise the key is left out, so zero and negative values are never sent.
 */
package velrato.android.common.structure.domain.api;

import android.text.TextUtils;

import velrato.android.common.structure.data.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonObject extends JSONObject {

    public void putOptional(String name, Long value) throws JSONException {
        if (value != null && value > 0) {
            put(name, value);
        }
    }

    public void putOptional(String name, Integer value) throws JSONException {
        if (value != null && value > 0) {
            put(name, value);
        }
    }

    public void putOptional(String name, Float value) throws JSONException {
        if (value != null && value > 0) {
            put(name, value);
        }
    }

    public void putOptional(String name, Timestamp value) throws JSONException {
        if (value != null && value.getSeconds() > 0) {
            // The positive seconds value goes through putOptional again, and that overload repeats
            // the check.
            putOptional(name, value.getSeconds());
        }
    }

    public void putOptional(String name, String stringValue) throws JSONException {
        if (!TextUtils.isEmpty(stringValue)) {
            put(name, stringValue);
        }
    }
}
