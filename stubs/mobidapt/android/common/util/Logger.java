// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import android.util.Log;

/**
 * Static front for android.util.Log. Setting {@link #enabled} to false silences every call.
 */
public class Logger {

    public static boolean enabled = true;

    public static boolean isLoggable(String tag, int level) {
        return enabled && Log.isLoggable(tag, level);
    }

    public static void log(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    public static void log(String tag, String message, Throwable throwable) {
        if (enabled) {
            Log.v(tag, message, throwable);
        }
    }

    public static void trace(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}
