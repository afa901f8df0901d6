/*
 * Loads the profile's social updates from the app database on the loader's background thread. It
 * uses the profile's loadType as the query, read each time a load runs.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class UserProfileCursorLoader extends CursorLoader {
    final UserProfile profile;

    UserProfileCursorLoader(UserProfile userProfile, Context context) {
        super(context);
        profile = userProfile;
    }

    @Override
    public Cursor loadInBackground() {
        return Virtuagym.database.listSocialUpdates(profile.loadType);
    }
}
