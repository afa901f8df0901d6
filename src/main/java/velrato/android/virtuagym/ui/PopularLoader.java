package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

/**
 * Loads the top activities (columns name, thumbnail, actdefid); the page shows a random one as the
 * popular exercise.
 */
class PopularLoader extends SimpleCursorLoader {
    final LandingPage page;

    PopularLoader(LandingPage landingPage, Context context) {
        super(context);
        page = landingPage;
    }

    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.listTopActivities(0);
    }
}
