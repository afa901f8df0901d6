/*
 * Shows the club's home screen as a grid of navigation tiles. onCreateView sets the column count
 * from primary_club.items_per_row, applies the configured background color and starts loader 0,
 * whose cursor handleLoadResult passes to the NavigationAdapter. While resumed, the fragment is
 * subscribed to the SyncEventBus and schedules a refresh task 2 s after each resume. onPause
 * unsubscribes and hides the adapter's extra item. syncManager is injected in onCreate, so
 * onResume depends on onCreate having run.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.ui.adapter.NavigationAdapter;

import rx.Subscription;

public class CustomNavigationFrontPage extends RefreshAppBarFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;
    @InjectView(R.id.frontpage_content)
    RelativeLayout mFrontPage;

    @Inject
    SyncEventBus syncManager;

    NavigationAdapter adapter;

    private GridLayoutManager layoutManager;
    private View rootView;
    private DefaultItemAnimator itemAnimator;
    private Subscription syncSubscription;

    protected boolean mRefreshOnResume = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with the application component and this fragment's context, then
        // fills the @Inject field syncManager.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent()).contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {

        rootView = paramLayoutInflater.inflate(R.layout.custom_frontpage, paramViewGroup, false);
        setRetainInstance(false);
        ButterKnife.inject(this, rootView);

        // Number of columns per row; 2 when the setting is absent.
        layoutManager = new GridLayoutManager(getActivity(), Api.settings.getInt("primary_club.items_per_row", 2));
        mRecyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // An adapter left from an earlier view means the view is being recreated, so old child
        // views are removed first.
        if (adapter != null) {
            mRecyclerView.removeAllViews();
        }

        adapter = new NavigationAdapter((MainActivity) getActivity(), getChildFragmentManager());
        adapter.setShowExtraItem(false);
        // Pops any entry on the child fragment back stack, as onPause also does.
        getChildFragmentManager().popBackStack();
        adapter.setListener(new CustomNavigationItemListener(this));
        mRecyclerView.setAdapter(adapter);

        // The span lookup, given this fragment, decides how many columns each tile spans.
        layoutManager.setSpanSizeLookup(new FrontPageSpanSizeLookup(this));

        String backgroundColor = Api.settings.getString("primary_club.homescreen_background_color", "#FFFFFF");

        // Color.parseColor needs a leading "#", so "FF0000" becomes "#FF0000"; a value it cannot
        // parse makes it throw IllegalArgumentException.
        if (!backgroundColor.startsWith("#")) {
            backgroundColor = "#" + backgroundColor;
        }

        mFrontPage.setBackgroundColor(Color.parseColor(backgroundColor));

        // forceLoad starts a load now even when initLoader hands back an existing loader.
        getLoaderManager().initLoader(0, null, this).forceLoad();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Handler handler = new Handler();
        // The refresh task runs 2000 ms after each resume.
        handler.postDelayed(new FrontPageRefreshRunnable(this), 2000);

        // The subscription is kept so onPause can cancel it.
        syncSubscription = syncManager.subscribe(new FrontPageSyncListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.setShowExtraItem(false);
        adapter.notifyDataSetChanged();
        getChildFragmentManager().popBackStack();

        // Unsubscribes only from a live subscription, so repeated pauses are harmless.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The loader gets the application context, which outlives the activity.
        Context context = getActivity().getApplicationContext();
        return new FrontPageCursorLoader(this, context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        handleLoadResult(loader, cursor);
    }

    /**
     * Only loader id 0, the one started in onCreateView, feeds the adapter; any other id is
     * ignored.
     */
    public void handleLoadResult(Loader<Cursor> loader, Cursor cursor) {
        int id = loader.getId();

        switch (id) {
            default:
                break;
            case 0:
                adapter.setCursor(cursor);
                break;
        }
    }

    /**
     * Nothing happens on reset; the adapter keeps its last cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

}
