/*
 * Hosts one content area and a navigation drawer, swapping fragments by class while keeping the
 * drawer lock, back stack and toolbar indicator in step. Fragment classes are registered by simple
 * name into two static maps, from which createFragment builds instances reflectively.
 * switchContent is the path for showing a screen: it updates the drawer lock, may clear the back
 * stack, reuses or creates the fragment, passes it its arguments and commits a replace. Lifecycle
 * callbacks start and stop sync, check for a bonded Bluetooth device or an account error, and set
 * up in-app billing, whose helper sees activity results first.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.Api;
import velrato.android.common.navigation.DrawerIndicatorAnimator;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.ContentNavigator;
import velrato.android.common.ui.SwitchableFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.reminder.ReminderManager;
import velrato.android.virtuagym.structure.data.payment.iab.IabHelper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Serves as the ContentNavigator through switchContent and popBackStack, and receives drawer item
 * ids through onItemId.
 */
public class MainActivity extends BaseFacebookToolbarActivity implements ContentNavigator, ItemIdCallback {
    private static final String TAG = "MainActivity";
    /**
     * Maps a menu string resource id to the simple class name of its fragment; filled by
     * registerFragmentId and read by getTagForId.
     */
    private static final SparseArray<Object> fragmentIds;
    /**
     * Maps a fragment's simple class name to its class; the same name is the tag used for
     * findFragmentByTag and for back stack entries, so two registered classes with one simple name
     * would share a single key.
     */
    static final Map<String,Class<? extends Fragment>> fragmentClasses;
    Handler handler;
    DrawerIndicatorAnimator drawerIndicatorAnimator;
    SyncServiceLauncher syncServiceLauncher;
    ObservableSource accountErrorSource;
    LoginScreenNavigator loginScreenNavigator;
    SyncEventBus syncEventBus;
    public FrameLayout fabHolder;
    DrawerLayout drawerLayout;
    /**
     * Last drawer item that onItemId did not handle itself, or -1 after one it did handle.
     */
    long selectedMenuId;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * True while the fragment back stack is empty; recomputed by updateBackStackState.
     */
    private boolean atRoot = true;
    private FragmentManager.OnBackStackChangedListener backStackListener =
            new MainActivityBackStackListener(this);
    private IabHelper iabHelper;
    /**
     * Starts false; getIabHelper hands out the helper only once this is true.
     */
    boolean iabReady = false;

    /**
     * Subscriptions made in onResume; unsubscribeAll releases and clears them in onPause, so each
     * resume starts with an empty list.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    /**
     * Builds a fragment for a tag registered through registerFragment. An unknown tag gives null;
     * otherwise the class's public no-argument constructor is called reflectively, and any
     * failure, such as a missing constructor or an instance that is not a SwitchableFragment, is
     * logged and also gives null. switchContent turns that null into an IllegalArgumentException.
     */
    public static Fragment createFragment(String tag) {
        Class<? extends Fragment> cls = fragmentClasses.get(tag);
        if (cls == null) {
            return null;
        }

        try {
            return (Fragment) (SwitchableFragment) cls.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "createFragmentForTag: ", e);
        }
        return null;
    }

    /**
     * Registration runs per instance but writes the static maps; repeating it overwrites each key
     * with the same class, except the menu_become_pro entry, which follows usesWebPayment at the
     * moment of construction.
     */
    public MainActivity() {
        registerFragments();
    }

    /**
     * Logged-in users start at the front page and everyone else at the login choice;
     * switchToDefault and onBackPressed both rely on this.
     */
    public Class<? extends Fragment> getDefaultFragmentClass() {
        if (Virtuagym.settings.isLoggedIn()) {
            return FrontPageFragmentsHolder.class;
        } else {
            return LoginSelect.class;
        }
    }

    /**
     * Posts one of two runnables 100 ms later: the pause one when the back stack is empty, the
     * resume one otherwise. Example: popping the last entry gives a count of 0, so atRoot becomes
     * true and the pause runnable is posted.
     */
    final void updateBackStackState() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        atRoot = fragmentManager.getBackStackEntryCount() == 0;

        if (atRoot) {
            handler.postDelayed(new MainActivityPauseRunnable(this), 100);
        } else {
            handler.postDelayed(new MainActivityResumeRunnable(this), 100);
        }
    }

    /**
     * A transparent home indicator hides the drawer icon, and the locked-closed mode stops the
     * drawer from being swiped open.
     */
    public void lockDrawer() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(android.R.color.transparent);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * A home indicator of 0 lets the toggle fall back to its default icon, and the unlocked mode
     * allows swiping again.
     */
    public void unlockDrawer() {
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.setHomeAsUpIndicator(0);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the toggle's icon matches whether the drawer was left open.
        drawerToggle.syncState();
    }

    /**
     * Needs API 18 or later, the Bluetooth LE feature and an enabled adapter, and only acts on a
     * device that is already bonded: history sync is requested from the device's stored last sync
     * time, then the controller connects.
     */
    private void checkBluetoothDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && new BluetoothAdapterWrapper(this).isEnabled()) {
                NeoHealthOneDevice neoHealthOneDevice = new NeoHealthOneDevice();
                if (neoHealthOneDevice.isBonded()) {
                    OneDeviceController oneDeviceController = new OneDeviceController(getApplicationContext());
                    oneDeviceController.syncHistory(Timestamp.ofMillis(neoHealthOneDevice.getLastSyncTime()));
                    oneDeviceController.connect();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainscreen);

        // The toolbar field is inherited; it must be set here before the drawer toggle and
        // setSupportActionBar use it.
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        fabHolder = (FrameLayout) findViewById(R.id.fab_holder);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The toggle is built on the toolbar and registered as the drawer listener so that opening
        // and closing the drawer drive its indicator; both description strings are the same
        // resource.
        drawerToggle = new MainActivityDrawerToggle(this, this, drawerLayout, toolbar,
                R.string.dialog_button_ok, R.string.dialog_button_ok);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        Virtuagym.styleActionBar(mActionBar, this);
        // The status bar colour is applied only for logged-in users.
        if (Virtuagym.settings.isLoggedIn()) {
            applyStatusBarColor();
        }
        mActionBar.setLogo(R.drawable.transparant);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setHomeButtonEnabled(true);

        drawerIndicatorAnimator = new DrawerIndicatorAnimator(mActionBar, drawerToggle);

        // From here every back stack change reaches backStackListener, which holds a reference to
        // this activity.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // updateBackStackState posts through this handler, so it has to exist before any back
        // stack change is processed.
        handler = new Handler();
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Incoming intents are acted on only when logged in: shared plain text opens the
        // write-post deeplink with the text under "post", and a view intent's data URI goes to the
        // deeplink handler as it is.
        if (Virtuagym.settings.isLoggedIn() && Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("post", intent.getStringExtra(Intent.EXTRA_TEXT));
                DeeplinkHandler.handle(Uri.parse("/fitness/writepost"), this, false, bundle);
            }
        } else if (Virtuagym.settings.isLoggedIn() && Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                DeeplinkHandler.handle(data, this, false);
            }
        } else if (savedInstanceState == null) {
            // With no saved state the content area is empty, so the default screen is shown.
            switchToDefault();
        } else {
            // Restore the drawer lock for the fragment that is already shown, if any.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment != null) {
                updateDrawerLock(fragment.getClass());
            }
        }
        // Billing is set up only for logged-in users who are not pro and do not pay through the
        // web.
        if (Virtuagym.settings.isLoggedIn() && !Virtuagym.settings.usesWebPayment() && !Virtuagym.settings.isPro()) {
            initIab();
        }

        // Injection runs last in onCreate; onStart and onResume, which use syncServiceLauncher,
        // syncEventBus and accountErrorSource, always come after it.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(this))
                .build()
                .inject(this);

    }

    static {
        // Runs at class initialisation, before any constructor calls registerFragments, so both
        // maps exist when registration writes to them.
        fragmentIds = new SparseArray<>(15);
        fragmentClasses = new HashMap<>(5);
    }

    final void showMenuTooltip() {
        Tooltip tooltip = new Tooltip("homescreen_menu", getResources().getString(R.string.tooltip_homescreen_menu),
                toolbar, TooltipSide.RIGHT, false);
        tooltip.dismiss(false);
        tooltip.hide();
    }

    /**
     * Shows the drawer peek hint, only the first time.
     */
    public void showPeekHints() {
        // The flag is stored before the hints are posted, so they are scheduled at most once per
        // stored settings, even if the activity goes away before they run.
        if (!Api.settings.getBoolean("peeked", false)) {
            Api.settings.putBoolean("peeked", true);
            Handler handler = new Handler();
            handler.removeCallbacks(null);
            // The tap-down hint runs 2 s after this call and the tap-up hint 5 s after, leaving 3
            // s between them.
            handler.postDelayed(new MainActivityTapDownRunnable(this), 2000);
            handler.postDelayed(new MainActivityTapUpRunnable(this), 5000);
        }
    }

    @Override
    public void onItemId(long itemId) {
        // The drawer closes for every item, whether it is handled here or kept for later.
        drawerLayout.closeDrawer(Gravity.LEFT);

        // Some items are handled right away; any other item is kept in selectedMenuId.
        if (itemId == R.id.nav_privacy_statement) {
            // -1 means no pending item. Items handled here reset it; every other item is kept in
            // selectedMenuId.
            selectedMenuId = -1;
            Api.showPrivacyStatement(this);
        } else if (itemId == R.string.menu_app_nutrition) {
            selectedMenuId = -1;
            DeeplinkHandler.showNutritionPrompt(this, this);
        } else if (itemId == R.id.menu_item_user_profile && Virtuagym.settings.isLoggedIn()) {
            selectedMenuId = -1;
            // Pushed on the back stack without clearing it, so back returns to the previous
            // screen.
            switchContent(UserProfile.class, null, true, false);
        } else if (itemId == R.string.menu_app_webportal) {
            // The user's pages on the web, logged in as the account does.
            selectedMenuId = -1;
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.menu_app_webportal));
            bundle.putString("url", "/");
            bundle.putString("auth_method", "autologin");
            // Pushed on the back stack like the profile; the web view gets the root path and the
            // autologin method in its arguments.
            switchContent(CustomMenuWebViewFragment.class, bundle, true, false);
        } else {
            selectedMenuId = itemId;
        }
    }

    /**
     * Menu entries go through registerFragmentId, which also records the id-to-name mapping;
     * screens reached only by navigation use registerFragment alone. Settings serves two menu ids,
     * and classes registered twice, such as UserProfile, just overwrite their own entry.
     */
    protected void registerFragments() {
        registerFragmentId(R.string.menu_app_landingpage, FrontPageFragmentsHolder.class);
        registerFragmentId(R.string.menu_app_activity_calendar, ActivityCalendar.class);
        registerFragmentId(R.string.menu_app_achievements, Achievements.class);
        registerFragmentId(R.string.menu_app_progress, ProgressTrackerFragment.class);
        registerFragmentId(R.string.menu_app_workouts, WorkoutOverviewFragment.class);
        registerFragmentId(R.string.menu_app_challenges, ChallengeGridFragment.class);
        registerFragmentId(R.string.menu_app_my_devices, MyDevicesFragment.class);
        registerFragmentId(R.string.menu_app_my_gym, ClubDetailMyClub.class);
        registerFragmentId(R.string.menu_app_schedule, ClubSchedule.class);
        registerFragmentId(R.string.menu_account_settings, Settings.class);
        registerFragmentId(R.string.menu_settings, Settings.class);
        registerFragmentId(R.string.menu_create_account, LoginSelect.class);
        registerFragmentId(R.string.menu_my_profile, UserProfile.class);
        // The become-pro entry opens the web sign-up when payments go through the web and the
        // in-app screen otherwise; both classes are registered by name below either way.
        if (Api.settings.usesWebPayment()) {
            registerFragmentId(R.string.menu_become_pro, SignUpProWebView.class);
        } else {
            registerFragmentId(R.string.menu_become_pro, BecomeProFragment.class);
        }
        registerFragment(SignupEmail.class);
        registerFragment(LoginEmail.class);
        registerFragment(LandingPage.class);
        registerFragment(ActivityBrowser.class);
        registerFragment(ActivityList.class);
        registerFragment(WorkoutPlayer.class);
        registerFragment(WorkoutDetail.class);
        registerFragment(EditWorkout.class);
        registerFragment(CustomSignup.class);
        registerFragment(ResetPassword.class);
        registerFragment(UserProfile.class);
        registerFragment(GroupFragment.class);
        registerFragment(GroupGridFragment.class);
        registerFragment(BecomeProPeriodFragment.class);
        registerFragment(BecomeProFragment.class);
        registerFragment(SignUpProWebView.class);
        registerFragment(SocialUpdateDetailFragment.class);
        registerFragment(CreatePostFragment.class);
        registerFragment(SocialSearchFragment.class);
        registerFragment(CustomMenuWebViewFragment.class);
        registerFragment(ClubFinder.class);
        registerFragment(ClubDetailMyClub.class);
        registerFragment(DevSettings.class);
    }

    /**
     * popBackStack only schedules a pop, so the count stays the same while the loop runs and one
     * pop is queued per entry; with 3 entries, 3 pops run when the manager next executes its
     * pending work, ahead of any transaction committed after this call.
     */
    private void clearBackStack(FragmentManager fragmentManager) {
        Log.d(TAG, "clearBackStack: " + fragmentManager.getBackStackEntryCount() + " entries");
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Returns the simple-name tag stored for a menu string id, or null for an id that was never
     * registered.
     */
    static Object getTagForId(int id) {
        return fragmentIds.get(id);
    }

    private static void registerFragment(Class<? extends Fragment> fragmentClass) {
        fragmentClasses.put(fragmentClass.getSimpleName(), fragmentClass);
    }

    /**
     * Stores the simple name rather than the class, so the id leads to the same tag that
     * createFragment and findFragmentByTag use.
     */
    private static void registerFragmentId(int tag, Class<? extends Fragment> fragmentClass) {
        fragmentIds.put(tag, fragmentClass.getSimpleName());
        registerFragment(fragmentClass);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then an open floating action menu, and only then
        // touches fragments.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            int entryCount = fm.getBackStackEntryCount();
            Log.d(TAG, "onBackPressed: backstackEntryCount=" + entryCount);
            logBackStack(fm);
            Fragment currentFragment = fm.findFragmentById(R.id.content);
            // The floating action menu lives inside fabHolder and may be absent, hence the null
            // check.
            FloatingActionMenu fabMenu = (FloatingActionMenu) fabHolder.findViewById(R.id.fab);
            if (fabMenu != null && fabMenu.isOpened()) {
                fabMenu.close(true);
            } else if (entryCount == 0 && (currentFragment == null || !currentFragment.getClass().isAssignableFrom(getDefaultFragmentClass()))) {
                switchToDefault();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The login choice screen is told, under "target_on_done", to go to the front page when done.
     * The default screen always replaces the content with the back stack cleared and without
     * adding an entry of its own.
     */
    public void switchToDefault() {
        Class<? extends Fragment> fragmentClass;
        fragmentClass = getDefaultFragmentClass();

        Bundle args = null;
        if (LoginSelect.class.equals(fragmentClass)) {
            args = new Bundle();
            args.putSerializable("target_on_done", FrontPageFragmentsHolder.class);
        }

        switchContent(fragmentClass, args, false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listens to sync events
        subscriptions.add(syncEventBus.subscribe(new MainActivitySyncCallback(this)));
        // Paired with startToBackgroundSync in onPause.
        syncServiceLauncher.startFromBackgroundSync();

        Api.showPendingDialogs(getApplicationContext(), getSupportFragmentManager());

        // Reminders are scheduled when the user setting is on, with the resource value as the
        // default when the setting was never stored.
        if (Virtuagym.settings.getBoolean("usersettings.reminder.workout.enabled", getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            ReminderManager.scheduleReminder(getBaseContext());
        }

        if (!Virtuagym.settings.getBoolean("usersettings.promo_nutrition_shown")) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // With a pending account error, handle it instead of looking for devices.
        if (Api.settings.getBoolean("acount_error", false)) {
            handleAccountError();
        } else {
            checkBluetoothDevice();
        }
    }

    private void handleAccountError() {
        // Each onStart with the account error flag set subscribes again, with a new
        // MainActivityRxSubscriber holding this activity.
        accountErrorSource.observe()
                .subscribe(new MainActivityRxSubscriber(this));
    }

    /**
     * Asks the menu to refresh its contents.
     */
    public void refreshMenuFragment() {
        // Does nothing when no fragment is in the menu container.
        MenuFragment menuFragment = getMenuFragment();
        if (menuFragment != null) {
            menuFragment.refreshMenu();
        }
    }

    private MenuFragment getMenuFragment() {
        // Casts whatever sits in the menu container to MenuFragment; gives null when the container
        // is empty.
        return (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Moves sync to background mode and drops this activity's subscriptions, mirroring
        // onResume.
        syncServiceLauncher.startToBackgroundSync();
        unsubscribeAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is nulled after disposal, so a later onActivityResult goes straight to the
        // superclass.
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    /**
     * Entries that are already unsubscribed are skipped, and the list is cleared so the next
     * onResume adds fresh ones.
     */
    private void unsubscribeAll() {
        for (int i = 0; i < subscriptions.size(); i++) {
            Subscription subscription = subscriptions.get(i);
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle only sees the item while the drawer is unlocked, so with a locked drawer the
        // home button falls through to the back stack handling below.
        if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            FragmentManager fm = getSupportFragmentManager();
            // popBackStackImmediate returns false on an empty stack, and the item then goes to the
            // superclass.
            if (fm.popBackStackImmediate()) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // Nothing to hide when no view has focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void popBackStack() {
        // Unlike the home button, an empty stack here shows the default screen; a non-empty stack
        // is popped at once, with the stack logged before and after.
        FragmentManager fm = getSupportFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        Log.d(TAG, "popBackStack: " + entryCount + " entries");
        if (entryCount == 0) {
            switchToDefault();
        } else {
            logBackStack(fm);
            fm.popBackStackImmediate();
            logBackStack(fm);
        }
    }

    @Override
    public void switchContent(Class<? extends Fragment> fragmentClass, Bundle args, boolean addToBackStack, boolean clearBackStack) {
        // Both shorter forms animate the change.
        switchContent(fragmentClass, null, args, addToBackStack, clearBackStack, true);
    }

    @Override
    public void switchContent(Class<? extends Fragment> fragmentClass, Class<? extends Fragment> fragmentReferrer, Bundle args, boolean addToBackStack, boolean clearBackStack) {
        switchContent(fragmentClass, fragmentReferrer, args, addToBackStack, clearBackStack, true);
    }

    /**
     * Applies the drawer lock first, then an optional back stack clear, so the clear is queued
     * ahead of the new transaction. Clearing forces a new fragment even when one with the tag
     * exists. Example: switchContent(UserProfile.class, null, true, false) looks up tag
     * "UserProfile", reuses that fragment if present, and pushes an entry named "UserProfile".
     */
    public void switchContent(Class<? extends Fragment> fragmentClass, Class<? extends Fragment> fragmentReferrer, Bundle args, boolean addToBackStack, boolean clearBackStack, boolean animate) {
        if (fragmentClass == null) {
            Log.w(TAG, "switchContent: switchContent called with <null> fragmentClass!");
            return;
        }
        String tag = fragmentClass.getSimpleName();
        Log.d(TAG, "switchContent: tag=" + tag + ", addToBackStack:" + addToBackStack
                + ", clearBackStack:" + clearBackStack);

        updateDrawerLock(fragmentClass);

        FragmentManager fm = getSupportFragmentManager();

        if (clearBackStack) {
            clearBackStack(fm);
        }

        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null || clearBackStack) {
            Log.d(TAG, "switchContent: create new Fragment '" + tag + "'");
            fragment = createFragment(tag);
        } else {
            Log.d(TAG, "switchContent: reuse existing Fragment '" + tag + "'");
        }

        if (fragment == null) {
            throw new IllegalArgumentException("Unknown fragment '" + tag + "'");
        }

        ((SwitchableFragment) fragment).setParameters(args);

        Fragment currentFragment = fm.findFragmentById(R.id.content);
        Log.v(TAG, "switchContent: currentFragment=" + currentFragment + ", newFragment=" + fragment);
        if (currentFragment != fragment) {
            // The referrer is passed only when a transaction will happen.
            if (fragmentReferrer != null) {
                ((SwitchableFragment) fragment).setFragmentClass(fragmentReferrer);
            }

            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (currentFragment != null) {
                fragmentTransaction.remove(currentFragment);
            }
            // The tag given here is what findFragmentByTag looks for on the next switch to this
            // class.
            fragmentTransaction.replace(R.id.content, fragment, tag);
            if (animate) {
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            if (addToBackStack) {
                // The entry name is the tag, which logBackStack prints next to the entry id.
                fragmentTransaction.addToBackStack(tag);
            }
            try {
                // A commit that throws IllegalStateException is swallowed, and the screen stays as
                // it was.
                fragmentTransaction.commit();
            } catch (IllegalStateException e) {
                // ignored
            }

            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                logBackStack(fm);
            }
        }
    }

    /**
     * Only these two cases change the lock; any other class, such as UserProfile, leaves it as it
     * was, so a screen opened from a locked login screen keeps the drawer locked.
     */
    public void updateDrawerLock(Class<? extends Fragment> fragmentClass) {
        if (LoginSelect.class.equals(fragmentClass) && !Api.settings.isLoggedIn()) {
            lockDrawer();
        } else if (FrontPageFragmentsHolder.class.equals(fragmentClass) && Api.settings.isLoggedIn()) {
            unlockDrawer();
        }
    }

    private void logBackStack(FragmentManager fm) {

        Log.v(TAG, "switchContent: backstack:" + fm.getBackStackEntryCount() + " entries.");
        // Prints each entry's index, id and name, the name being the tag passed to addToBackStack.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            Log.v(TAG, "switchContent: " + i + ": " + entry.getId()
                    + " - " + entry.getName());
        }
    }

    private void initIab() {
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        // Create the helper, passing it our context and the public key to verify signatures with
        iabHelper = new IabHelper(this, base64EncodedPublicKey);

        // Start setup. This is asynchronous and the listener is called once setup completes.
        iabHelper.startSetup(new IabSetupListener(this));
    }

    /**
     * Returns null until setup has set iabReady, and also when billing was never set up for this
     * user.
     */
    public IabHelper getIabHelper() {
        if (iabReady) {
            return iabHelper;
        }
        return null;
    }

    /**
     * Lets the billing helper handle the result first.
     *
     * @param requestCode the requestCode
     * @param resultCode  the resultCode
     * @param data        the payload
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // The billing helper sees the result first. A result it does not handle, or any result
        // when there is no helper, reaches the superclass.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }
}
