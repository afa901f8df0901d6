// Stand-in for the Facebook Android SDK 4.x (com.facebook.internal.CallbackManagerImpl). The
// stand-in login (LoginManager) starts no activity, so no activity result is ever Facebook's.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
