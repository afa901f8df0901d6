/*
 * Shows a pager of banners inside a RecyclerView row, fed by a cursor loader and advanced by a
 * delayed runnable. The owner calls loadBanners with a LoaderManager. The finished cursor is
 * swapped into the pager adapter, and a slide is scheduled on the holder's Handler only when the
 * cursor has more than one row.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.BannerClickCallback;
import velrato.android.virtuagym.ui.BannerCursorLoader;
import velrato.android.virtuagym.ui.BannerPagerAdapter;

public class BannerViewHolder extends RecyclerView.ViewHolder implements LoaderManager.LoaderCallbacks {

    ViewPager pager;
    Context context;
    BannerPagerAdapter adapter;
    BannerClickCallback listener;
    /**
     * Bound to the Looper of the thread that builds the holder, so slide callbacks run on that
     * thread.
     */
    Handler handler = new Handler();

    public BannerViewHolder(View itemView, Context context, FragmentManager fm, BannerClickCallback listener) {
        super(itemView);

        pager = (ViewPager) itemView.findViewById(R.id.banners_pager);

        this.context = context;
        this.listener = listener;
        adapter = new BannerPagerAdapter(fm, this.listener);

        pager.setAdapter(adapter);
    }

    public void loadBanners(LoaderManager loaderManager) {
        // initLoader reuses an existing loader with id 8 instead of creating one, and forceLoad
        // starts a fresh query in either case.
        loaderManager.initLoader(8, null, this).forceLoad();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new BannerCursorLoader(context);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onBannersLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    public void onBannersLoaded(Loader<Cursor> loader, Cursor data) {
        // The id must match the one passed in loadBanners; results from any other loader are
        // ignored.
        if (loader.getId() == 8) {
            // Start auto slide
            scheduleSlide(data.getCount() > 1);
            adapter.swapCursor(data);
        }
    }

    protected void scheduleSlide(boolean doSlide) {

        // Removing the pending callback first stops repeated loads from stacking slides. With zero
        // or one banner nothing is posted again, so sliding stops.
        handler.removeCallbacks(slideRunnable);

        if (doSlide) {
            handler.postDelayed(slideRunnable, 5000);
        }

    }

    /**
     * Field initializers run before the constructor body, so this is set before any load can
     * schedule it.
     */
    private Runnable slideRunnable = new BannerSlideRunnable(this);

}
