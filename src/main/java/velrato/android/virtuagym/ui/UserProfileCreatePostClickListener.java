/*
 * Starts a new post addressed to the profile's user. The user info goes to CreatePostFragment as
 * Gson JSON under the key user, with no pending post text.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

class UserProfileCreatePostClickListener implements View.OnClickListener {
    final UserProfile profile;

    UserProfileCreatePostClickListener(UserProfile userProfile) {
        profile = userProfile;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("user", new Gson().toJson(profile.userInfo));
        profile.listener.switchContent(CreatePostFragment.class, bundle, true, false);
    }
}
