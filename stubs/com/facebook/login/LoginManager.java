// Stand-in for the Facebook Android SDK 4.x (com.facebook.login.LoginManager). The sign-in
// service cannot be reached here: a login answers at once with the token set through
// setNextLoginResult (used once, then cleared), and reports cancel when none was set.
package com.facebook.login;

import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    private static LoginManager instance;
    private static AccessToken nextLoginResult;

    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Stand-in hook: the token the next login returns; null makes it report cancel. */
    public static synchronized void setNextLoginResult(AccessToken accessToken) {
        nextLoginResult = accessToken;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        AccessToken token;
        synchronized (LoginManager.class) {
            token = nextLoginResult;
            nextLoginResult = null;
        }
        if (token == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            Set<String> granted = permissions != null ? new HashSet<>(permissions) : new HashSet<String>();
            callback.onSuccess(new LoginResult(token, granted, new HashSet<String>()));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
