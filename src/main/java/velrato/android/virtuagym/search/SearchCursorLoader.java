/*
 * Cursor loader that runs the activity definition search against the app database, with filters
 * taken from the Bundle given at construction.
 */
package velrato.android.virtuagym.search;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.loader.SimpleCursorLoader;

class SearchCursorLoader extends SimpleCursorLoader {
    final SearchOwner owner;
    final Bundle args;

    SearchCursorLoader(SearchOwner owner, Context context, Bundle args) {
        super(context);
        this.owner = owner;
        this.args = args;
    }

    @Override
    public Cursor loadInBackground() {
        // Delegates so both entry points run the same query.
        return loadCursor();
    }

    @Override
    public Cursor loadCursor() {
        // Missing keys fall back to defaults: a bundle holding only extra_search "curl" searches
        // with muscle group "" and equipment null.
        return Virtuagym.database.searchActivityDefinitions(args.getString("extra_search", ""),
                args.getString("extra_muscle_group", ""),
                args.getString("extra_equipment", null));
    }
}
