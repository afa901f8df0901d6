// Stand-in for the Facebook Android SDK 4.x (com.facebook.FacebookSdk): initialisation only; the
// sign-in service itself is not reachable here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
