/*
 * Starts a request builder with a JSON content type and an HTTP Basic authorization header. The
 * header is built from the stored username and password, joined with a colon and Base64-encoded.
 */
package velrato.android.virtuagym.http;

import android.util.Base64;

import velrato.android.virtuagym.Virtuagym;

import okhttp3.Request;

public class ApiHeaders extends Request.Builder {

    public ApiHeaders() {
        super();

        addHeader("Content-Type", "application/json");
        String credentials = String.format("%s:%s", Virtuagym.settings.getUsername(), Virtuagym.settings.getPassword());
        // NO_WRAP keeps the encoded credentials on one line, since a line break inside a header
        // value would break the header.
        String authHeader = String.format("Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        addHeader("Authorization", authHeader);
    }
}
