// Stand-in for the Facebook Android SDK 4.x (com.facebook.AccessToken): holds the current token
// in memory and tells the active AccessTokenTrackers when it changes.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Unlike the SDK, nothing is cached on disk, so no token survives a restart, and a new token
 * object with equal fields still notifies trackers.
 */
public final class AccessToken {
    private static AccessToken currentAccessToken;
    static final List<AccessTokenTracker> trackers = new ArrayList<>();

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String accessToken, String applicationId, String userId,
            Collection<String> permissions, Collection<String> declinedPermissions,
            AccessTokenSource accessTokenSource, Date expirationTime, Date lastRefreshTime) {
        this.token = accessToken;
        this.userId = userId;
        this.expires = expirationTime != null ? expirationTime : new Date(Long.MAX_VALUE);
    }

    public static AccessToken getCurrentAccessToken() {
        synchronized (trackers) {
            return currentAccessToken;
        }
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken old;
        List<AccessTokenTracker> listeners;
        synchronized (trackers) {
            old = currentAccessToken;
            currentAccessToken = accessToken;
            listeners = new ArrayList<>(trackers);
        }
        if (old == accessToken) {
            return;
        }
        for (AccessTokenTracker tracker : listeners) {
            tracker.onCurrentAccessTokenChanged(old, accessToken);
        }
    }

    public String getToken() {
        return token;
    }

    public Date getExpires() {
        return expires;
    }

    public String getUserId() {
        return userId;
    }
}
