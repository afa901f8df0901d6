/*
 * Cursor loader for the front page that queries the home screen navigation items, filtered by the
 * user's pro status and primary club id. Both values are read each time a load runs.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;

class FrontPageCursorLoader extends CursorLoader {
    final CustomNavigationFrontPage page;

    FrontPageCursorLoader(CustomNavigationFrontPage page, Context context) {
        super(context);
        this.page = page;
    }

    @Override
    public Cursor loadInBackground() {
        return Virtuagym.database.listHomeScreenNavigationItems(Api.settings.isPro(), Api.settings.getPrimaryClubId());
    }
}
