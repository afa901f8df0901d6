// Stand-in for the Facebook Android SDK 4.x (com.facebook.AccessTokenTracker): starts tracking on
// construction; AccessToken.setCurrentAccessToken calls it directly.
package com.facebook;

/**
 * Callbacks run on the thread that sets the token, not via the SDK's main-thread broadcast.
 */
public abstract class AccessTokenTracker {
    private boolean tracking;

    public AccessTokenTracker() {
        startTracking();
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
            AccessToken currentAccessToken);

    public void startTracking() {
        synchronized (AccessToken.trackers) {
            if (!tracking) {
                AccessToken.trackers.add(this);
                tracking = true;
            }
        }
    }

    public void stopTracking() {
        synchronized (AccessToken.trackers) {
            if (tracking) {
                AccessToken.trackers.remove(this);
                tracking = false;
            }
        }
    }

    public boolean isTracking() {
        synchronized (AccessToken.trackers) {
            return tracking;
        }
    }
}
