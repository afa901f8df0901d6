/*
 * On a refresh request, starts or reuses loader 0 with the profile as its callbacks and forces it
 * to load again. No-data notifications are ignored.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.loaders.LoaderStateListener;

class UserProfileRefreshListener implements LoaderStateListener {
    final UserProfile profile;

    UserProfileRefreshListener(UserProfile userProfile) {
        profile = userProfile;
    }

    @Override
    public void onRequest() {
        profile.getLoaderManager().initLoader(0, null, profile).forceLoad();
    }

    @Override
    public void onNoData() {
    }
}
