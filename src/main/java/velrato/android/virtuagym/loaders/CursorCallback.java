package velrato.android.virtuagym.loaders;

import android.database.Cursor;

/**
 * This interface is used to receive a callback when the asynchronous loading of something is complete,
 * i.e. the ChallengeListTask.
 */
public interface CursorCallback {
    /**
     * Called on the main thread; the receiver owns the delivered cursor.
     */
    void onCursorLoaded(Cursor cursor);
}
