/*
 * Builds the banner list for the pager. Stored banners from Virtuagym.database.listBanners are
 * copied into an in-memory MatrixCursor with id, title, image, link, app_link and app_link_data
 * columns. When no stored banners are found, the cursor is filled with default banners from
 * string-array resources instead. The database cursor is closed before the in-memory one is
 * returned, so callers never hold the database cursor.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

public class BannerCursorLoader extends SimpleCursorLoader {

    private Context context;

    public BannerCursorLoader(Context context) {
        super(context);
        this.context = context;
    }

    @Override public Cursor loadCursor() {
        MatrixCursor newCursor = new MatrixCursor(new String[]{"id", "title", "image", "link", "app_link", "app_link_data"});

        // Load banners
        Cursor cursor = Virtuagym.database.listBanners(System.currentTimeMillis(),
                !Api.settings.isPro());

        // Columns are looked up by name on every row, so the copy does not depend on the query's
        // column order.
        while (cursor.moveToNext()) {
            String img = cursor.getString(cursor.getColumnIndex("image"));
            newCursor.newRow()
                    .add(cursor.getLong(cursor.getColumnIndex("id")))
                    .add(cursor.getString(cursor.getColumnIndex("title")))
                    .add(img)
                    .add(cursor.getString(cursor.getColumnIndex("link")))
                    .add(cursor.getString(cursor.getColumnIndex("app_link")))
                    .add(cursor.getString(cursor.getColumnIndex("app_link_data")));
        }
        cursor.close();

        // Load defaults if no fetched banners were found
        if (newCursor.getCount() <= 0) {
            Resources resources = getContext().getResources();
            String[] bannerTitles = resources.getStringArray(R.array.default_banners_titles);
            String[] bannerImgs = resources.getStringArray(R.array.default_banners_images);
            String[] bannerLinks = resources.getStringArray(R.array.default_banners_links);
            String[] bannerAppLinks = resources.getStringArray(R.array.default_banners_applinks);

            for (int i = 0; i < bannerTitles.length; i++) {
                newCursor.newRow()
                        .add(i + 1)
                        .add(bannerTitles[i])
                        .add(bannerImgs[i])
                        .add(bannerLinks[i])
                        .add(bannerAppLinks[i])
                        .add(null);
            }
        }

        return newCursor;
    }
}
