// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics, Fabric crash reporting): the
// static calls the app makes, recording nothing (no crash reporting here).
package com.crashlytics.android;

public class Crashlytics {

    public static void log(String msg) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }

    public static void setUserEmail(String email) {
    }

    public static void setLong(String key, long value) {
    }

    public static void setBool(String key, boolean value) {
    }
}
