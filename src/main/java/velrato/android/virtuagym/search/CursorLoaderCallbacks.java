package velrato.android.virtuagym.search;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Loader callbacks of the exercise search: the loader runs searchActivityDefinitions with the
 * "extra_search", "extra_muscle_group" and "extra_equipment" arguments, and the result goes to
 * onCursorLoaded.
 */
public abstract class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks, SearchOwner {
    private final Context context;

    public CursorLoaderCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new SearchCursorLoader(this, context, args);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    public abstract void onCursorLoaded(Loader<Cursor> loader, Cursor data);
}
