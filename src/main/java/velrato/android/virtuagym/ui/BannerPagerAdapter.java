/*
 * Feeds banner rows from a cursor to a ViewPager as BannerFragment pages. getItem moves the cursor
 * to the page position and copies the id, links, title and image into the new fragment's
 * arguments. It attaches a BannerClickListener when the banner has a link to follow. swapCursor
 * replaces the data, and because getItemPosition always reports POSITION_NONE every page is
 * rebuilt. Saved state is discarded, so pages are always recreated from the cursor.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import mobidapt.android.common.util.StringUtils;

public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    private Cursor cursor;
    BannerClickCallback listener;

    public BannerPagerAdapter(FragmentManager fm, BannerClickCallback listener) {
        super(fm);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // No cursor means zero pages.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        // With no cursor this returns null instead of a fragment.
        BannerFragment fragment = null;
        if(cursor != null) {
            cursor.moveToPosition(position);

            final long id = cursor.getLong(cursor.getColumnIndex("id"));
            final String link = cursor.getString(cursor.getColumnIndex("link"));
            final String appLink = cursor.getString(cursor.getColumnIndex("app_link"));
            final String appLinkData = cursor.getString(cursor.getColumnIndex("app_link_data"));

            fragment = new BannerFragment();

            // A tap is wired only when a callback exists and at least one of appLink and link is
            // non-empty. For example, with both empty the fragment gets no listener and shows its
            // plain title colour.
            if (listener == null || !(StringUtils.isNotEmpty(appLink) || StringUtils.isNotEmpty(link))) {
                fragment.setClickListener(null);
            } else {
                fragment.setClickListener(new BannerClickListener(this, id, link, appLink, appLinkData));
            }

            Bundle args = new Bundle();
            args.putString("title", cursor.getString(cursor.getColumnIndex("title")));
            args.putString("image", cursor.getString(cursor.getColumnIndex("image")));
            args.putString("link", link);
            args.putString("app_link", appLink);
            args.putString("app_link_data", appLinkData);

            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and recreate every page, so pages
        // always reflect the current cursor.
        return POSITION_NONE;
    }

    /**
     * Swaps a new obj loader cursor into the adapter
     */
    public Cursor swapCursor(Cursor c) {
        // Swap
        if (cursor == c) {
            return cursor;
        }

        Cursor oldCursor = cursor;
        this.cursor = c;
        try {
            this.notifyDataSetChanged();
        } catch (IllegalStateException e) {}

        // The previous cursor is returned without being closed here.
        return oldCursor;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no fragment state, and restoreState below ignores whatever it is
        // given.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}
}
