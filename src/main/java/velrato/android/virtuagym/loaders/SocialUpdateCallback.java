/*
 * Receives the cursor over stored social updates, or null when the request failed.
 */
package velrato.android.virtuagym.loaders;

import android.database.Cursor;

public interface SocialUpdateCallback {
    void onUpdatesLoaded(Cursor cursor);
}
