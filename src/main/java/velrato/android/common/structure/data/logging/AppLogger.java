/*
 * Sends each message both to logcat under one tag and to Crashlytics: exceptions as error logs
 * plus non-fatal reports, debug pairs as "key: value" lines.
 */
package velrato.android.common.structure.data.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Logs to logcat and to the crash reporter.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";

    public static void logException(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
        Crashlytics.logException(throwable);
    }

    public static void logDebug(String key, String value) {
        Log.d(TAG, key + ": " + value);
        Crashlytics.log(key + ": " + value);
    }
}
