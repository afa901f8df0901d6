/*
 * Receives the cursor over stored groups once GroupTask has finished.
 */
package velrato.android.virtuagym.loaders;

import android.database.Cursor;

public interface GroupCallback {
    void onGroupLoaded(Cursor cursor);
}
