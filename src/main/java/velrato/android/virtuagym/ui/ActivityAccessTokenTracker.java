/*
 * Listens for Facebook access-token changes and forwards each one to
 * Api.FacebookAuth.onAccessTokenChanged, without using either token argument.
 */
package velrato.android.virtuagym.ui;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

import velrato.android.common.Api;

class ActivityAccessTokenTracker extends AccessTokenTracker {
    final BaseFacebookToolbarActivity activity;

    /**
     * Under the Facebook SDK's default behaviour, constructing the tracker starts tracking;
     * BaseFacebookToolbarActivity stops it in onDestroy.
     */
    ActivityAccessTokenTracker(BaseFacebookToolbarActivity baseFacebookToolbarActivity) {
        activity = baseFacebookToolbarActivity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        Api.FacebookAuth.onAccessTokenChanged();
    }
}
