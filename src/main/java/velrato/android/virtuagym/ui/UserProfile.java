/*
 * Profile screen built on the update stream fragment. onCreateView reads the target user from
 * parameters or saved state, inflates the profile layout, fixes the stream to the user's own
 * updates and styles the cover and button; loadProfile then sets up the list and loads the first
 * page. For the logged-in user the profile comes from local data and is bound at once; for anyone
 * else UserInfoLoadTask fetches it. The fragment serves as its own loader callbacks, handing
 * cursors to the adapter, receives height edits from the event bus while resumed, and provides a
 * profile tooltip.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.viewholder.ProfileDataHolder;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.util.ArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;

public class UserProfile extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks, TooltipProvider {

    TooltipManager presenter;
    /**
     * 0 stands for the logged-in user; see isOwnProfile.
     */
    private int profileUserId = 0;
    UserInfo userInfo;

    @InjectView(R.id.cover_image)
    public ImageView mCoverImage;

    @InjectView(R.id.toolbar)
    public Toolbar mToolbar;

    @InjectView(R.id.progress_holder)
    public RelativeLayout mLoadingHolder;

    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @InjectView(R.id.fab)
    public FloatingActionButton mFab;

    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // parameters is inherited; saved state is used only when no parameters were set before
        // recreation.
        if (parameters == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("parameters"))
                parameters = savedInstanceState.getBundle("parameters");
        }

        if (parameters != null) {
            profileUserId = parameters.getInt("user_id", 0);
            String json = parameters.getString("user");

            Gson gson = new Gson();
            userInfo = gson.fromJson(json, UserInfo.class);

            // Without a "user_id" entry the id defaults to 0 and falls back to the id inside the
            // serialised user, if there is one.
            if (profileUserId == 0 && userInfo != null) {
                profileUserId = userInfo.userId;
            }
        }

        rootView = inflater.inflate(R.layout.user_profile, container, false);

        loadType = 1;
        // The profile's stream holds only the user's own updates, on every page.
        searchQuery = "self";
        viewFilter = "self";

        // Fills mFab, mToolbar and the other annotated views, so it must come before their use
        // below.
        ButterKnife.inject(this, rootView);

        // Inject stuff
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build().inject(this);

        // Initialize the FAB
        hideFab();
        // Every state maps to the same opaque accent color, so the button tint does not change
        // with its state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed}
        };
        int accentColor = Virtuagym.getAccentColor(getActivity());
        accentColor = removeAlpha(accentColor);

        int[] colors = new int[]{accentColor, accentColor, accentColor, accentColor};
        ColorStateList myList = new ColorStateList(states, colors);

        mFab.setBackgroundTintList(myList);

        ((BaseFacebookToolbarActivity) getActivity()).replaceToolbar(mToolbar, false);

        // Assigned before loadProfile, because setupList attaches to recyclerView and the open
        // animation uses whiteBackground.
        recyclerView = ((RecyclerView) rootView.findViewById(R.id.list));
        whiteBackground = (LinearLayout) rootView.findViewById(R.id.white_bg);

        // Set collapsing status bar color
        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(getActivity()));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getGradientEndColor(getActivity()));

        // The title is transparent while expanded, so the name set in bindProfile shows only when
        // the bar collapses.
        mCollapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        setAppBarLayout(mAppBarLayout);
        loadProfile(true);
        // spacingDecoration is created by setupList inside loadProfile(true), so this must follow
        // that call.
        spacingDecoration.setFirstItemSpaceless(true);

        loaderManager = getLoaderManager();
        loaderCallbacks = this;

        // The adapter, too, exists only after setupList.
        adapter.setDataListener(new UserProfileRefreshListener(this));

        ViewCompat.requestApplyInsets(rootView);

        return rootView;
    }

    private void hideFab() {
        // Hide fab
        mFab.hide();
        // Moving it far to the right keeps it off screen as well; bindProfile sets it back to 0
        // before showing it.
        mFab.setTranslationX(99999);
    }

    /**
     * Keeps the red, green and blue bytes and forces alpha to 255; for example 0x80FF5722 becomes
     * 0xFFFF5722.
     */
    static int removeAlpha(int color) {
        // Remove alpha channel
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        color = 255 << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255) << 0;
        return color;
    }

    /**
     * doInitList is true on first creation, when the list is built and page nextPage is loaded
     * with the "self" filter; it is false when parameters change on an existing view, when the
     * list is kept, userId is switched and refresh reloads from page 1.
     */
    private void loadProfile(boolean doInitList) {
        if (isOwnProfile()) {
            // The own profile includes id 0, so the real logged-in id replaces it before the list
            // uses it.
            profileUserId = Virtuagym.settings.getUserId();
            userInfo = new UserInfo();
            userInfo.loadCurrentUser();

            // In case a profile was loaded before, hide the loader
            mLoadingHolder.setVisibility(View.GONE);

            // Set up the list of updates
            if (doInitList) {
                super.setupList(profileUserId);
            } else {
                userId = profileUserId;
            }

            // Add the profile to the list as its header
            adapter.setHeader(userInfo);
            adapter.notifyDataSetChanged();

            // Bind the profile to the cover and action bar
            bindProfile();

            new Handler().postDelayed(new UserProfileTrackRunnable(this), 500);
        } else {
            // For another user the profile is fetched asynchronously, and the header and cover are
            // not set here.
            new UserInfoLoadTask(this, profileUserId).execute();

            // Set up the list of updates
            if (doInitList) {
                super.setupList(profileUserId);
            } else {
                userId = profileUserId;
            }
        }

        // Get the activity feed for the user
        if (doInitList) {
            loadUpdates(nextPage, "self");
        } else {
            refresh();
        }

    }

    /**
     * An id of 0 or the logged-in user's id means the own profile.
     */
    private boolean isOwnProfile() {
        return profileUserId == 0 || profileUserId == Virtuagym.settings.getUserId();
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        onCursorLoaded(loader, (Cursor) o);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so the @Subscribe method gets events only then; onPause
        // unregisters it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        setHasOptionsMenu(false);

        presenter.refreshTooltips();

        ((BaseFacebookToolbarActivity) getActivity()).restoreDefaultToolbar();
    }

    final void bindProfile() {
        // The cover URL is the API base URL plus the profile wrapper thumbnail path and the user's
        // coverImage; the default cover drawable shows while loading, for a null URL and on error.
        String url = Api.settings.getBaseUrl() + "/thumb/profilewrapper/" + userInfo.coverImage;

        Glide.with(getContext())
           .load(url)
           .centerCrop()
           .placeholder(R.drawable.img_menu_coverimg_default)
           .fallback(R.drawable.img_menu_coverimg_default)
           .error(R.drawable.img_menu_coverimg_default)
           .diskCacheStrategy(DiskCacheStrategy.SOURCE)
           .into(mCoverImage);

        mCollapsingToolbarLayout.setTitle(userInfo.name);

        resetAppBar();

        // Bind the FAB to send posts to
        if (userInfo.canPost == 1 || isOwnProfile()) {
            // Shown only when the user allows posts (canPost 1) or on the own profile; otherwise
            // the button stays hidden off screen from hideFab.
            mFab.setTranslationX(0);
            mFab.show();
            mFab.setOnClickListener(new UserProfileCreatePostClickListener(this));
        }
    }

    private void resetAppBar() {
        // Make sure the app bar is expanded
        mAppBarLayout.expandToolbar();

        // The app bar is expanded first, and UserProfileCollapseRunnable runs 100 ms later.
        new Handler().postDelayed(new UserProfileCollapseRunnable(this), 100);
    }

    @Override
    public void setParameters(Bundle parameters) {
        super.setParameters(parameters);

        if (null != parameters) {
            profileUserId = parameters.getInt("user_id");
        }

        // Reconfigure list parameters
        if (layoutManager != null) {
            loadProfile(false);
            // Scrolls back to the top so the new stream starts at its first item.
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context applicationContext = getActivity().getApplicationContext();

        // UserProfileCursorLoader gets this fragment and the application context.
        return new UserProfileCursorLoader(this, applicationContext);
    }

    public void onCursorLoaded(Loader<Cursor> songLoader, Cursor songCursor) {
        // Setting the cursor shows the loaded rows, and the empty state is turned off.
        adapter.setCursor(songCursor);
        adapter.setShowEmptyState(false);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Subscribe
    public void onEditHeightDialogOkClicked(ProfileDataHolder originHolder) {
        // Posted on the bus with the holder whose data is the edited length; the length is saved
        // through ProfileSettings and the list is redrawn to show it.
        Length length = originHolder.getData();

        new ProfileSettings().setLength(length);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        if (canShowTooltip()) {
            final String POPUP_NAME_USERNAME = "user_profile_username";
            // Anchored below the birthday_value view inside the first list child.
            Tooltip tooltipUsername = new Tooltip(POPUP_NAME_USERNAME, getResources().getString(R.string.tooltip_profile_edit_name), recyclerView.getChildAt(0).findViewById(R.id.birthday_value), TooltipSide.BOTTOM, true);
            tooltips.add(tooltipUsername);
        }

        return tooltips;
    }

    private boolean canShowTooltip() {
        // Checks that the first child and its birthday_value view exist, since getTooltips
        // dereferences both; it also requires the own profile, an attached fragment and
        // showRefresh being false.
        return isOwnProfile()
                && isAdded()
                && recyclerView.getChildAt(0) != null
                && recyclerView.getChildAt(0).findViewById(R.id.birthday_value) != null
                && !showRefresh;
    }
}
