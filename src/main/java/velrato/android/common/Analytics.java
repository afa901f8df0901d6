package velrato.android.common;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Screen and event tracking. The analytics service is outside the app, so hits are only written
 * to the log here.
 */
public class Analytics {

    /**
     * The Google Analytics tracker that subclasses (TooltipTracker) send their events to; set by
     * init.
     */
    protected static Tracker tracker;

    public static void init(Context context) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(context.getPackageName());
    }

    public static void trackScreen(String screenName) {
        Log.d("Analytics", "screen " + screenName);
    }

    public static void trackEvent(String category, String action, String label, long value) {
        Log.d("Analytics", "event " + category + "/" + action + "/" + label + "/" + value);
    }
}
