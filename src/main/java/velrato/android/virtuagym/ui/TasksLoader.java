package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

/**
 * Loads the upcoming days with open activities: columns date in millis, activity count and
 * thumbnail, one row per day from today on.
 */
class TasksLoader extends SimpleCursorLoader {
    final LandingPage page;

    TasksLoader(LandingPage landingPage, Context context) {
        super(context);
        page = landingPage;
    }

    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.listActivityCountsByDay(System.currentTimeMillis(), 3);
    }
}
