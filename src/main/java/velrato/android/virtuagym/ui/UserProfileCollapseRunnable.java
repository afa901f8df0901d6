package velrato.android.virtuagym.ui;

class UserProfileCollapseRunnable implements Runnable {
    final UserProfile profile;

    UserProfileCollapseRunnable(UserProfile userProfile) {
        profile = userProfile;
    }

    @Override
    public void run() {
        // Collapses the profile's app bar layout when run.
        profile.mAppBarLayout.setExpanded(false);
    }
}
