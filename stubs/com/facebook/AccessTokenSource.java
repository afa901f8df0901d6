// Stand-in for the Facebook Android SDK 4.x (com.facebook.AccessTokenSource).
package com.facebook;

public enum AccessTokenSource {
    NONE, FACEBOOK_APPLICATION_WEB, FACEBOOK_APPLICATION_NATIVE, WEB_VIEW, TEST_USER
}
