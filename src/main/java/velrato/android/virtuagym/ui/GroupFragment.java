/*
 * Shows one group's update stream under a collapsing app bar with a cover image, title and
 * floating action button. onCreate reads the group id and a JSON copy of the group from its
 * parameters. onCreateView binds the views, then either fills the header at once through
 * getScreenHeight or starts GetSingleGroupTask when no group object was supplied. Membership
 * decides which menu items show, whether the button gets a click listener and whether the adapter
 * receives the group details. A sync subscription lives from onResume to onPause, and loader
 * results reach the adapter through bindCursor.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.loaders.JoinGroupTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import rx.Subscription;

public class GroupFragment extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks {

    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.cover_image)
    public ImageView mCoverImage;
    @InjectView(R.id.toolbar)
    public Toolbar mToolbar;
    @InjectView(R.id.progress_holder)
    public RelativeLayout mLoadingHolder;
    @InjectView(R.id.fab)
    public FloatingActionButton mFab;
    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;

    /**
     * 0 means no id is known yet; onCreate fills it from the "group_id" parameter or else from
     * groupInfo.
     */
    int groupId = 0;
    /**
     * May stay null when no "group" parameter was given; getScreenHeight reads it directly, so it
     * must be set before that method runs.
     */
    GroupInfo groupInfo;

    SyncEventBus syncManager;
    /**
     * Held only between onResume and onPause, so each resume adds one sync listener and each pause
     * removes it.
     */
    private Subscription subscription;

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // The raw LoaderCallbacks interface hands over the result as Object, so it is cast back to
        // the Cursor that onCreateLoader's Loader<Cursor> produces.
        bindCursor(loader, (Cursor) cursor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved parameters are used only when none were supplied already, so fresh arguments take
        // precedence over restored ones.
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }

        if (parameters != null) {
            groupId = parameters.getInt("group_id", 0);

            String groupInfoString = parameters.getString("group");
            // Gson returns null for a missing "group" string, which later makes onCreateView fetch
            // the group instead of drawing the header.
            groupInfo = new Gson().fromJson(groupInfoString, GroupInfo.class);

            // Try to grab the ID from the group info object that was provided
            if (groupId == 0 && groupInfo != null) {
                groupId = groupInfo.id;
            }
        }

        AppComponent
                .builder()
                .applicationComponent(ComponentHolder.getComponent())
                        .contextHolder(new ContextHolder(getContext()))
                        .build().
                inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.group_main, container, false);
        loadType = 2;

        // Views must be bound before any of the m-fields below are touched; ButterKnife.reset in
        // onDestroyView undoes this.
        ButterKnife.inject(this,rootView);

        setHasOptionsMenu(true);

        ((BaseFacebookToolbarActivity) getActivity()).replaceToolbar(mToolbar, false);

        // Set a unique transition name for the cover image
        if (Build.VERSION.SDK_INT >= 21 && groupInfo != null) {
            // Transition names exist only from API 21, and appending the group id keeps the name
            // unique per group, e.g. id 42 gives GroupImage42.
            mCoverImage.setTransitionName("GroupImage" + groupInfo.id);
        }

        // Provide the app bar layout to the parent
        setAppBarLayout(mAppBarLayout);

        // recyclerView, refreshLayout and whiteBackground are inherited fields, and they are
        // assigned here before setupList is called with the group id.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        whiteBackground = (LinearLayout) rootView.findViewById(R.id.white_bg);

        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(getActivity()));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getGradientEndColor(getActivity()));

        mLoadingHolder.setVisibility(View.GONE);

        hideFab();

        // Spacing is given in dp and converted to pixels by multiplying by density, then
        // truncated: at density 2.0 this gives 16 px and 64 px, at 1.5 it gives 12 px and 48 px.
        spacingDecoration = new SpacingItemDecoration((int)(8 * getActivity().getResources().getDisplayMetrics().density),0,(int)(32 * getActivity().getResources().getDisplayMetrics().density));
        super.setupList(groupId);

        if (groupInfo == null) {
            // We're missing the groupInfo object, which is used to draw the cover image and description.
            // Let's load it right here, right now and when we receive it, we can use the UI stuff below.
            GetSingleGroupTask getGroupTask = new GetSingleGroupTask(this, groupId);
            // getScreenHeight is skipped on this path because it reads groupInfo, which is still
            // null here.
            getGroupTask.execute();
        } else {
            // The groupInfo object was provided, so it can be put into the UI right away
            getScreenHeight();
            loadUpdates(1, "");
        }

        loaderCallbacks = this;

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-subscribed on each resume; GroupSyncListener receives sync events for this fragment
        // until onPause.
        subscription = syncManager.subscribe(new GroupSyncListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The checks skip unsubscribing when no subscription exists or it has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and gives the activity back its default toolbar, undoing
        // replaceToolbar from onCreateView.
        ButterKnife.reset(this);
        ((BaseFacebookToolbarActivity) getActivity()).restoreDefaultToolbar();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items show only for members, and they stay hidden while no group is loaded;
        // getScreenHeight invalidates the menu so this runs again once the group is known.
        if (groupInfo != null) {
            menu.findItem(R.id.menu_leave_group).setVisible(groupInfo.isMember);
            menu.findItem(R.id.menu_show_description).setVisible(groupInfo.isMember);
        } else {
            menu.findItem(R.id.menu_leave_group).setVisible(false);
            menu.findItem(R.id.menu_show_description).setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_group_details, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bubbling = true;

        if (item.getItemId() == R.id.menu_leave_group) {
            // Passes the inverse of the current membership, so for a member this requests leaving;
            // GroupMembershipCallback handles the result.
            JoinGroupTask joinGroupTask = new JoinGroupTask(groupInfo.id, !groupInfo.isMember);
            joinGroupTask.setCallback(new GroupMembershipCallback(this));
            joinGroupTask.execute();

        } else if (item.getItemId() == R.id.menu_show_description) {
            adapter.setGroupInfo(groupInfo);
            adapter.notifyDataSetChanged();
            // Attaching the adapter again makes the RecyclerView rebuild all its item views, now
            // including the group details.
            recyclerView.setAdapter(adapter);
        } else {
            bubbling = super.onOptionsItemSelected(item);
        }

        return bubbling;
    }

    /**
     * Fills the header and list settings from groupInfo, which must be non-null. It does nothing
     * if the fragment is detached or if mFab is null, as it is after reset. Only admins who are
     * also members get a click listener on the button; non-members get the group details in the
     * adapter.
     */
    final void getScreenHeight() {
        if (isAdded()) {
            if (mFab != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.supportInvalidateOptionsMenu();
                }

                if (groupInfo.isMember && groupInfo.isAdmin) {
                    mFab.setOnClickListener(new GroupFabClickListener(this));
                } else {
                    hideFab();
                }

                // Non-members get the group details shown in the adapter
                if (!groupInfo.isMember) {
                    adapter.setGroupInfo(groupInfo);
                }

                loadMore = groupInfo.hasMoreUpdates;

                adapter.setListener(new GroupDetailsListener(this));

                // The cover address is built from the configured host and the group's picture id;
                // Glide caches it on disk, and CoverImagePalette receives the load result.
                String imageUrl = "http://" + Virtuagym.getHost() + "/thumb/userpic/o/" + groupInfo.pictureId;
                Glide.with(getActivity())
                        .load(imageUrl)
                        .listener(new CoverImagePalette(this))
                        .dontAnimate()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mCoverImage);

                mCollapsingToolbarLayout.setTitle(groupInfo.name);
            }
        }
    }

    /**
     * Undoes hideFab by moving the button back to its laid-out position.
     */
    final void getStatusBarHeight2() {
        mFab.setTranslationX(0);
    }

    /**
     * Only shifts the button: it stays VISIBLE and keeps any click listener, and
     * getStatusBarHeight2 brings it back.
     */
    private void hideFab() {
        // The floating action button is animated, so we need a simple way to "hide" it - move it way to the right.
        mFab.setTranslationX(99999);
    }

    /**
     * Drops the alpha channel and returns the same colour fully opaque, e.g. 0x80FF8000 becomes
     * 0xFFFF8000.
     */
    static int stripAlpha(int pixel) {
        int newR = Color.red(pixel);
        int newG = Color.green(pixel);
        int newB = Color.blue(pixel);
        return Color.rgb(newR, newG, newB);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new GroupFragmentLoader(this, getActivity().getApplicationContext());
    }

    /**
     * Hands the new cursor to the adapter and clears its loading state; this runs for every
     * finished load.
     */
    public void bindCursor(Loader<Cursor> loader, Cursor c) {
        adapter.setCursor(c);
        adapter.setLoading(false);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

}
