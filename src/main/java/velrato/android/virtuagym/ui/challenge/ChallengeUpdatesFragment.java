/*
 * Shows the social updates stream for challenges, reusing UpdateStreamFragment's list, adapter and
 * paging and filling its inherited fields itself. onCreateView finds the views, sets up the list
 * with the stored offset, and installs this fragment as the loader callbacks. Page requests from
 * the adapter go through UpdatesLoadListener to loader 0, whose UpdatesCursorLoader reads the
 * cursor that onUpdatesLoaded hands to the adapter. setOffset and setParentAppBarLayout take
 * effect only when called before onCreateView.
 */
package velrato.android.virtuagym.ui.challenge;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.SpacingItemDecoration;
import velrato.android.virtuagym.ui.UpdateStreamFragment;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class ChallengeUpdatesFragment extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks {

    private int offset;
    boolean initialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.social_updates_main, container, false);
        // findViews must run first, because the list setup that follows uses recyclerView.
        findViews();
        getStatusBarHeight2();

        getStatusBarHeight();

        loaderManager = getLoaderManager();
        loaderCallbacks = this;

        initialized = true;

        // Only a layout set through setParentAppBarLayout before this point is applied.
        if (parentAppBarLayout != null) {
            setAppBarLayout(parentAppBarLayout);
        }

        setUpdateProvider(new OpenUpdateListener(this));

        return rootView;
    }

    public void getScreenHeight() {
        closeComment();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private void getStatusBarHeight2() {
        super.setupList(offset);
        // Same value that UpdatesCursorLoader passes to listSocialUpdates.
        loadType = 3;

        adapter.setDataListener(new UpdatesLoadListener(this));

        itemAnimator.setRemoveDuration(300);
        // Spacing is given in dp and converted to whole pixels by truncation: at density 1.5, the
        // values 8 and 15 become 12 and 22.
        spacingDecoration = new SpacingItemDecoration(
                (int) (8 * getActivity().getResources().getDisplayMetrics().density),
                0,
                (int) (15 * getActivity().getResources().getDisplayMetrics().density));
        recyclerView.setItemAnimator(itemAnimator);
    }

    private ControllableAppBarLayout parentAppBarLayout;

    public void setParentAppBarLayout(ControllableAppBarLayout parentAppBarLayout) {
        this.parentAppBarLayout = parentAppBarLayout;
    }

    private void findViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        whiteBackground = (LinearLayout) rootView.findViewById(R.id.white_bg);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No loader is created while detached, and the application context keeps the loader from
        // holding the activity.
        return getActivity() == null ? null :
                new UpdatesCursorLoader(this, getActivity().getApplicationContext());
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // The raw callback interface delivers an Object, which is cast here to the Cursor the
        // loader produces.
        onUpdatesLoaded(loader, (Cursor) cursor);
    }


    public void onUpdatesLoaded(Loader<Cursor> loader, Cursor cursor) {
        // Clears the adapter's loading state before swapping in the new cursor.
        adapter.setLoading(false);

        adapter.setCursor(cursor);

        // When a refresh is pending, the next page is requested with an empty second argument; the
        // refresh is then no longer pending, so the reload that follows it requests nothing more.
        if (showRefresh) {
            showRefresh = false;
            loadUpdates(nextPage, "");
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
