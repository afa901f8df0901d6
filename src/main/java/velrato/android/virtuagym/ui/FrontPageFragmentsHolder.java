/*
 * Hosts the app's front page: a three-page ViewPager inside a collapsing toolbar layout, a
 * floating action menu placed in the activity's shared fab holder, a QR scanner, tooltips, and a
 * sync subscription. onCreateView builds the dependency graph, inflates and binds the views,
 * builds the fab menu before the pager, creates the pages, and only then hands this fragment to
 * the camera presenter. The QR scanner opens only when onPermissionGranted calls back after
 * presenter.checkCameraPermission. onResume subscribes to sync events and onPause unsubscribes, so
 * there is one subscription per resumed period.
 */
package velrato.android.virtuagym.ui;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.permission.CameraPermissionListener;
import velrato.android.virtuagym.structure.presentation.permission.CameraPermissionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class FrontPageFragmentsHolder
        extends BaseFragment
        implements
            CameraPermissionListener,
            TooltipProvider,
            ListRefreshListener {

    FloatingActionMenu fabMenu;
    ImageView headerImage;
    private ViewGroup fabContainer;
    private FloatingActionButton postButton;
    private FloatingActionButton exerciseButton;
    FloatingActionButton workoutButton;
    private FloatingActionButton progressButton;
    private FloatingActionButton foodButton;

    private FloatingActionButton bookClassButton;
    private FloatingActionButton scanQrButton;

    /**
     * The page fragments are filled in onCreateView from the adapter. Only one of landingPage and
     * customNavigationFrontPage is set, depending on isCustomHomescreenEnabled, and all of them
     * stay null if creating a page throws.
     */
    SocialUpdatesFragment socialUpdatesFragment;
    GroupGridFragment groupGridFragment;
    LandingPage landingPage;
    CustomNavigationFrontPage customNavigationFrontPage;
    /**
     * When true, onPrepareOptionsMenu hides the QR menu item whatever the feature setting says.
     */
    boolean qrScanDisabled;
    RelativeLayout contentLayout;
    private Subscription syncSubscription;
    /**
     * Overwritten in onCreateView from settings before setupViewPager reads it.
     */
    boolean communityEnabled = true;

    /**
     * These view fields are assigned by the view injector in onCreateView and are null before that
     * call.
     */
    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;
    @InjectView(R.id.toolbar)
    public Toolbar mToolbar;
    @InjectView(R.id.tabs_inside_collapsing_layout)
    public TabLayout mSlidingTabLayoutInsideCollapsingLayout;
    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarlayout;
    @InjectView(R.id.branding_bg)
    public ImageView mBackDrop;
    @InjectView(R.id.branding_logo)
    public ImageView mBrandingLogo;
    @InjectView(R.id.pager)
    ViewPager mPager;
    @InjectView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.menu_tooltip_anker)
    public View mMenuTooltipAnker;

    private FrontPagerAdapter pagerAdapter;
    private View rootView;

    /**
     * Set by the AppComponent inject call in onCreateView, so they are null in any code that runs
     * before it.
     */
    @Inject
    TooltipManager tooltipManager;

    @Inject
    SyncEventBus syncInteractor;

    @Inject
    CameraPermissionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean enableQr = false;

        // Falls back to the saved bundle only when no parameters are already set on the inherited
        // field.
        if (parameters == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("parameters")) {
                parameters = savedInstanceState.getBundle("parameters");
            }
        }

        // If parameters were passed, apply them
        if (parameters != null) {
            enableQr = parameters.getBoolean("open_qr_scanner");
            // Clearing the bundle after reading it means the open_qr_scanner flag acts once, and
            // not again on a later onCreateView of this instance.
            parameters = null;
        }

        // Inject dependencies
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);

        // Inflated without a parent; the same rootView is the one returned to the fragment system.
        rootView = inflater.inflate(R.layout.frontpage_holder, null, false);
        ButterKnife.inject(this, rootView);

        setHasOptionsMenu(true);

        // The server setting wins, and the resource boolean is only the default when the key is
        // absent.
        communityEnabled = Api.settings.getBoolean("feature.enable_community", getResources().getBoolean(R.bool.feature_enable_community_default));

        mCollapsingToolbarlayout.setStatusBarScrimColor(Virtuagym.getGradientEndColor(getActivity()));
        mCollapsingToolbarlayout.setContentScrimColor(Virtuagym.getGradientStartColor(getActivity()));

        // Must run before setupViewPager, because that method calls fabMenu.removeMenuButton when
        // community is disabled, and fabMenu is assigned here.
        setupFabMenu(inflater);

        setupViewPager();

        // Fixed page order: 0 is the landing or custom navigation page, 1 is the social stream,
        // and 2 is the groups grid. A failed cast or instantiation is only logged, which leaves
        // the fields null.
        if (socialUpdatesFragment == null) {
            try {
                if (isCustomHomescreenEnabled()) {
                    customNavigationFrontPage = (CustomNavigationFrontPage) pagerAdapter.instantiateItem(mPager, 0);
                } else {
                    landingPage = (LandingPage) pagerAdapter.instantiateItem(mPager, 0);
                }
                socialUpdatesFragment = (SocialUpdatesFragment) pagerAdapter.instantiateItem(mPager, 1);
                groupGridFragment = (GroupGridFragment) pagerAdapter.instantiateItem(mPager, 2);
                // Commits the pages now, so that the pager finds and shows these instances, not copies.
                pagerAdapter.finishUpdate(mPager);
            } catch (Exception e) {
                Log.e("FrontPageFragmentsHol", e.getMessage());
            }
        }

        // These null checks cover the case where page creation above threw, and also later view
        // recreations where the fields were kept.
        if (socialUpdatesFragment != null) {
            socialUpdatesFragment.setHolder(this);
            socialUpdatesFragment.setAppBarLayout(mAppBarLayout);
            socialUpdatesFragment.setCoordinatorLayout(mCoordinatorLayout);
        }
        if (groupGridFragment != null) {
            groupGridFragment.setAppBarLayout(mAppBarLayout);
        }
        if (customNavigationFrontPage != null) {
            customNavigationFrontPage.setAppBarLayout(mAppBarLayout);
        }

        // Has to come before toggleQrScanner, which may call presenter.checkCameraPermission.
        presenter.setFragment(this);

        // scan qr code
        if (enableQr) {
            // Runs after presenter.setFragment, since toggleQrScanner may call
            // presenter.checkCameraPermission.
            toggleQrScanner();
        }

        return rootView;
    }

    final boolean isCustomHomescreenEnabled() {
        return Api.settings.getBoolean("feature.enable_custom_homescreen", getResources().getBoolean(R.bool.feature_enable_custom_homescreen));
    }

    /**
     * The activity's fab holder is shared, so it is emptied first. Inflating with attachToRoot
     * true returns the holder itself, and the lookups below search inside it. Buttons for disabled
     * features are then removed from the menu.
     */
    void setupFabMenu(LayoutInflater inflater) {
        fabContainer = ((MainActivity) getActivity()).fabHolder;
        fabContainer.removeAllViews();
        View viewGroup = inflater.inflate(R.layout.frontpage_fab, fabContainer, true);
        fabMenu = (FloatingActionMenu) viewGroup.findViewById(R.id.fab);
        postButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_post);
        exerciseButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_exercise);
        workoutButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_workout);
        progressButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_progress);
        foodButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_food);

        bookClassButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_book_class);
        scanQrButton = (FloatingActionButton) viewGroup.findViewById(R.id.menu_item_scan_qr);

        // Removed buttons still keep their field references, so setupFabClickListeners can set
        // listeners on all seven without null checks.
        if (!Virtuagym.settings.hasClubSchedule()) {
            fabMenu.removeMenuButton(bookClassButton);
        }
        if (!Virtuagym.settings.getBoolean("feature.enable_qrcodes", getResources().getBoolean(R.bool.feature_enable_qrcodes_default))) {
            fabMenu.removeMenuButton(scanQrButton);
        }
        if (!Api.settings.getBoolean("feature.enable_nutrition", getResources().getBoolean(R.bool.feature_enable_nutrition_default))) {
            fabMenu.removeMenuButton(foodButton);
        }
        if (!Virtuagym.hasPlanFeatures()) {
            fabMenu.removeMenuButton(workoutButton);
        }

        // The same accent color is used for the normal and pressed states, so pressing gives no
        // visible color change.
        if (Virtuagym.settings.hasAccentColor()) {
            fabMenu.setMenuButtonColorNormal(Virtuagym.getAccentColor(getActivity()));
            fabMenu.setMenuButtonColorPressed(Virtuagym.getAccentColor(getActivity()));
        }

        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.setOnMenuToggleListener(new FabMenuListener(this));

        setupFabClickListeners();
    }

    final void showFabTooltip() {
        tooltipManager.showFor(new FrontPageTooltipProvider(this), "fab");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on the main thread, so the new Handler posts there, and the refresh
        // runs about 200 ms later, after the first layout pass has had a chance to happen.
        new Handler().postDelayed(new RefreshRunnable(FrontPageFragmentsHolder.this), 200);
    }

    /**
     * Here this fragment is the tooltip provider, through getTooltips; the fab tooltip in
     * showFabTooltip uses a separate provider.
     */
    final void showHomescreenTooltip() {
        tooltipManager.showFor(FrontPageFragmentsHolder.this, "homescreen");
    }

    private void setupFabClickListeners() {
        bookClassButton.setOnClickListener(new OpenClubScheduleListener(this));
        scanQrButton.setOnClickListener(new DismissClickListener(this));
        postButton.setOnClickListener(new OpenCreatePostListener(this));
        exerciseButton.setOnClickListener(new OpenActivityListListener(this));
        workoutButton.setOnClickListener(new FrontPageOpenWorkoutOverviewListener(this));
        progressButton.setOnClickListener(new OpenProgressTrackerListener(this));
        foodButton.setOnClickListener(new FrontPageClickListener(this));
    }

    /**
     * Works as a toggle. If the scanner fragment is present, popping the back stack closes it.
     * Otherwise the presenter is asked for a scan, and the scanner is only started from
     * onPermissionGranted.
     */
    final void toggleQrScanner() {
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BarCodeScannerFragment scanFragment = (BarCodeScannerFragment) fragmentManager.findFragmentById(R.id.scanner_fragment);
        // popBackStack undoes the top back stack entry, so it closes the scanner only when the
        // scanner's transaction is that entry.
        if (scanFragment != null) {
            fragmentManager.popBackStack();
        } else {
            presenter.checkCameraPermission();
        }
    }

    /**
     * In this file it is reached only through onPermissionGranted.
     */
    private void startQrScanner() {
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        launchQrScanner(fragmentManager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission results go to the presenter, which was given this fragment in onCreateView.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void launchQrScanner(final FragmentManager fragmentManager) {
        final BarCodeScannerFragment scanFragment = new ScanFragment(this);

        // Scanner options are written to the default shared preferences before the scanner starts:
        // QR only, vibrate, no beep, and autofocus. apply updates the in-memory values at once and
        // writes them to disk later.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        defaultSharedPreferences
                .edit()
                .putBoolean("preferences_play_beep", false)
                .putBoolean("preferences_vibrate", true)
                .putBoolean("preferences_decode_1D", false)
                .putBoolean("preferences_decode_QR", true)
                .putBoolean("preferences_auto_focus", true)
                .putString("preferences_front_light_mode", "AUTO")
                .putBoolean("preferences_decode_Data_Matrix", false)
                .apply();
        // The callback is set before the fragment is shown, so a scan result cannot arrive without
        // a handler.
        scanFragment.setmCallBack(new QrCodeScanHandler(this, fragmentManager, scanFragment));

        ((MainActivity) getActivity()).restoreDefaultToolbar();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.fab_menu_track_qr);

        // Posting puts the fragment transaction on a later turn of the main loop, after the
        // toolbar changes above.
        new Handler().post(new ShowScanFragmentTask(this, fragmentManager, scanFragment));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume this reclaims the toolbar, branding and status bar colour, since other
        // screens may have changed them while this one was paused.
        Virtuagym.applyBranding(mBackDrop, mBrandingLogo, mBrandingLogo);
        MainActivity activity = (MainActivity) getActivity();
        activity.getSupportActionBar().show();
        activity.refreshMenuFragment();
        activity.replaceToolbar(mToolbar, true);
        if (groupGridFragment != null)
            groupGridFragment.setAppBarLayout(mAppBarLayout);

        // Window.setStatusBarColor is only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            int color = Virtuagym.getGradientEndColor(getActivity());
            getActivity().getWindow().setStatusBarColor(color);
        }

        activity.setTitle(null);

        // Unsubscribed in onPause, so at most one subscription is live between a resume and the
        // next pause.
        syncSubscription = syncInteractor.subscribe(new FrontPageSyncCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    private void setupViewPager() {
        pagerAdapter = new FrontPagerAdapter(FrontPageFragmentsHolder.this, getChildFragmentManager());

        mPager.setAdapter(pagerAdapter);

        mPager.setOnPageChangeListener(new PageChangeListener(FrontPageFragmentsHolder.this));

        // Without community, the tabs are hidden and the post button is removed. The pager itself
        // keeps its adapter, so the pages can still be reached by swiping.
        if (!communityEnabled) {
            mSlidingTabLayoutInsideCollapsingLayout.setVisibility(View.GONE);
            fabMenu.removeMenuButton(postButton);
        } else {
            mSlidingTabLayoutInsideCollapsingLayout.setupWithViewPager(mPager);
            // getTabAt(0) to getTabAt(2) rely on the adapter reporting at least three pages;
            // otherwise getTabAt returns null here.
            mSlidingTabLayoutInsideCollapsingLayout.getTabAt(0).setText(R.string.menu_app_landingpage);
            mSlidingTabLayoutInsideCollapsingLayout.getTabAt(1).setText(R.string.frontpage_tab_stream);
            mSlidingTabLayoutInsideCollapsingLayout.getTabAt(2).setText(R.string.search_tab_groups);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_social_tabs, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // A detached fragment skips the update and leaves item visibility as it was.
        if (isDetached()) {
            return;
        }

        boolean enableQr;

        if (qrScanDisabled) {
            enableQr = false;
        } else {
            enableQr = Virtuagym.settings.getBoolean("feature.enable_qrcodes", getResources().getBoolean(R.bool.feature_enable_qrcodes_default));
        }

        int position = mPager.getCurrentItem();

        final MenuItem menuSearch = menu.findItem(R.id.search);
        final MenuItem menuFilter = menu.findItem(R.id.filter);
        final MenuItem menuQrCode = menu.findItem(R.id.menu_scan_qr_code);

        // All three items come from menu_social_tabs. For example, on page 1 (stream) search and
        // filter are shown and QR is hidden; on page 0 only QR can show, and only if it is
        // enabled.
        if (menuSearch != null) {
            if (position == 0) {
                menuSearch.setVisible(false);
                menuFilter.setVisible(false);
                menuQrCode.setVisible(enableQr);
            } else if (position == 1) {
                menuSearch.setVisible(true);
                menuFilter.setVisible(true);
                menuQrCode.setVisible(false);
            } else {
                menuSearch.setVisible(true);
                menuFilter.setVisible(false);
                menuQrCode.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // A home press only records the menu tooltip state; it is not consumed here and ends in
        // super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            tooltipManager.updateTooltipState("homescreen_menu", false);
        }
        if (item.getItemId() == R.id.search) {
            Bundle bundle = new Bundle();

            // On page 2 (groups) the search opens on its groups tab; on any other page it opens on
            // members.
            boolean openGroupSearchTab = mPager.getCurrentItem() == 2;
            bundle.putString("selected_tab", (openGroupSearchTab) ? "groups" : "members");

            listener.switchContent(SocialSearchFragment.class, bundle, true, false);

            handled = true;
        } else if (item.getItemId() == R.id.filter) {
            // The filter only opens the stream spinner on page 1, but the item counts as handled
            // on every page.
            if (mPager.getCurrentItem() == 1) {
                socialUpdatesFragment.mUpdatesSelectionSpinner.performClick();
            }

            handled = true;
        } else if (item.getItemId() == R.id.menu_scan_qr_code) {
            toggleQrScanner();
            // Invalidating the menu makes onPrepareOptionsMenu run again for the current page.
            getActivity().supportInvalidateOptionsMenu();

            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the shared fab holder, so this fragment's menu does not stay on screen in the
        // activity after its view is gone.
        fabContainer.removeAllViews();

        tooltipManager.refreshTooltips();
        ((MainActivity) getActivity()).restoreDefaultToolbar();
    }

    @Override
    public void refresh() {
        // A list refresh jumps to the groups page at position 2.
        mPager.setCurrentItem(2);
    }

    @Override
    public void onPermissionGranted() {
        startQrScanner();
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Returns an empty list when not added, since getResources would throw on a fragment that
        // is not attached.
        if (!isAdded()) {
            return new ArrayList<>(0);
        }

        ArrayList<Tooltip> tooltips = new ArrayList<>();

        Tooltip fabTooltip = new Tooltip(
                "homescreen_fab_button",
                getResources().getString(R.string.tooltip_homescreen_fab),
                fabMenu.getMenuIconView(),
                TooltipSide.TOP,
                true
        );

        // Tab anchors are taken from the TabLayout's first child, its strip of tab views: child 2
        // is the groups tab and child 1 is the stream tab.
        Tooltip groupsTooltip = new Tooltip(
                "homescreen_groups",
                getResources().getString(R.string.tooltip_homescreen_groups),
                ((ViewGroup) mSlidingTabLayoutInsideCollapsingLayout.getChildAt(0)).getChildAt(2),
                TooltipSide.LEFT,
                true
        );

        Tooltip streamTooltip = new Tooltip(
                "homescreen_stream",
                getResources().getString(R.string.tooltip_homescreen_stream),
                ((ViewGroup) mSlidingTabLayoutInsideCollapsingLayout.getChildAt(0)).getChildAt(1),
                TooltipSide.BOTTOM,
                true
        );

        Tooltip menuTooltip = new Tooltip(
                "homescreen_menu",
                getResources().getString(R.string.tooltip_homescreen_menu),
                mMenuTooltipAnker,
                TooltipSide.RIGHT,
                true
        );

        // The list order is fab, groups, stream, then menu.
        tooltips.add(fabTooltip);
        tooltips.add(groupsTooltip);
        tooltips.add(streamTooltip);
        tooltips.add(menuTooltip);

        return tooltips;
    }

    /**
     * Builds the tag that FragmentPagerAdapter gives its pages; for example, pager id 42 and
     * position 1 give "android:switcher:42:1".
     */
    static String getFragmentTag(int viewPagerId, int fragmentPosition) {
        return "android:switcher:" + viewPagerId + ":" + fragmentPosition;
    }

}
