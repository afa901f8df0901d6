/*
 * Passes a finished cursor load to an ActivityBrowser. The untyped onLoadFinished casts the result
 * to a Cursor and forwards it to onCursorLoaded, which swaps the cursor into the browser's adapter
 * and toggles the empty-state view.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;
import android.view.View;

import velrato.android.virtuagym.search.CursorLoaderCallbacks;

/**
 * Provides data for an ActivityBrowser
 */
class ActivityBrowserLoaderCallbacks extends CursorLoaderCallbacks {

    final ActivityBrowser browser;

    ActivityBrowserLoaderCallbacks(ActivityBrowser activityBrowser, Context context) {
        super(context);
        this.browser = activityBrowser;
    }

    @Override
    public void onLoadFinished(Loader loader, Object object) {
        Cursor data = (Cursor) object;
        onCursorLoaded(loader, data);
    }
    @Override
    public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
        this.browser.adapter.swapCursor(data);
        // A cursor with zero rows shows noContent, and any other row count hides it with GONE.
        this.browser.noContent.setVisibility(data.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
