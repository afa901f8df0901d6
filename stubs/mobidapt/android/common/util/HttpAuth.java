// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class HttpAuth {

    /** @return the value of an HTTP Basic Authorization header: "Basic " + base64(user:password). */
    public static String basicAuthHeader(String user, String password) {
        try {
            byte[] credentials = (user + ":" + password).getBytes("UTF-8");
            return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
