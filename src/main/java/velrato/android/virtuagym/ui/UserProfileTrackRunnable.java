/*
 * Deferred call into the profile's presenter, passing the profile itself and the fixed label
 * user_profile.
 */
package velrato.android.virtuagym.ui;

class UserProfileTrackRunnable implements Runnable {
    final UserProfile profile;

    UserProfileTrackRunnable(UserProfile userProfile) {
        profile = userProfile;
    }

    @Override
    public void run() {
        profile.presenter.showFor(profile, "user_profile");
    }
}
