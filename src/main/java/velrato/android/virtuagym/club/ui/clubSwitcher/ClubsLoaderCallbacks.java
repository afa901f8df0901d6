/*
 * Connects ClubSwitcher to the club database: it creates a ClubsCursorLoader and, when the cursor
 * arrives, turns each row into a ClubItem and posts the list as a ClubsLoadedEvent on the bus. It
 * uses the raw LoaderCallbacks type, so the loaded data arrives as Object and is cast to Cursor.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.structure.domain.api.club.ClubOpeningHours;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ClubsLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    private Context context;

    public ClubsLoaderCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new ClubsCursorLoader(this, context);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        parseClubs(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    public void parseClubs(Loader<Cursor> loader, Cursor cursor) {
        List<ClubItem> clubs = new ArrayList<>();

        // Rewinds before iterating so that every row is read even if an earlier delivery left the
        // cursor at its end.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            String openingHours = null;
            String openingHoursJSON = CursorHelper.getString(cursor, "hours");
            // The "hours" column holds a JSON list of opening periods, of which only today's text
            // is kept; on a parse error the trace is printed and the hours stay null, which hides
            // the label in the row.
            if (!TextUtils.isEmpty(openingHoursJSON)) {
                try {
                    List<ClubOpeningPeriodJsonModel> openingHoursJsonModelList = LoganSquare.parseList(openingHoursJSON, ClubOpeningPeriodJsonModel.class);
                    ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingHoursJsonModelList);
                    openingHours = clubOpeningHours.getTodayText();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Falls back to the regular logo when there is no print logo.
            String logo = CursorHelper.getString(cursor, "print_logo");
            if (TextUtils.isEmpty(logo)) {
                logo = CursorHelper.getString(cursor, "logo");
            }

            // Argument order matters here because ClubItem's constructor takes the logo before the
            // name.
            clubs.add(new ClubItem(
                    CursorHelper.getLong(cursor, "id"),
                    logo,
                    CursorHelper.getString(cursor, "name"),
                    CursorHelper.getString(cursor, "formatted_address"),
                    openingHours
            ));
        }

        // An empty cursor still posts an event, with an empty list, which leaves the displayed
        // list empty.
        BusProvider.getInstance().post(new ClubsLoadedEvent(clubs));
    }
}
