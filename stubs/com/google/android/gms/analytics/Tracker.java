// Stand-in for Google Analytics in Google Play services (com.google.android.gms.analytics.Tracker):
// hits are dropped (no analytics service here).
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
