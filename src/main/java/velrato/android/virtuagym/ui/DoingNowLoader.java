package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

/**
 * Loads the wider list of top activities (columns name, thumbnail, actdefid); the page shows a
 * random one as the activity being done now.
 */
class DoingNowLoader extends SimpleCursorLoader {
    final LandingPage page;

    DoingNowLoader(LandingPage landingPage, Context context) {
        super(context);
        page = landingPage;
    }

    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.listAllTopActivities(0);
    }
}
