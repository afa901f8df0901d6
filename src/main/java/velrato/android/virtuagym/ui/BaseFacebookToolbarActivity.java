/*
 * Base activity that sets up Facebook login and switches between the default toolbar and a custom
 * one. onCreate initialises the SDK and creates the callback manager that onActivityResult
 * forwards results to. It also creates a token tracker that onDestroy stops, and opens LoginSelect
 * with relogFacebook when a logged-in Facebook user has no current token. customToolbarActive is
 * shared by onResume, replaceToolbar, restoreDefaultToolbar and applyStatusBarColor; while it is
 * true, the default action bar styling and status bar colour are skipped.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import velrato.android.common.Api;
import velrato.android.common.TrackedActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public abstract class BaseFacebookToolbarActivity extends TrackedActivity {

    protected Toolbar toolbar;

    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;

    protected boolean customToolbarActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the callback manager is created and before the current
        // token is read below.
        FacebookSdk.sdkInitialize(this);
        callbackManager = CallbackManager.Factory.create();

        accessTokenTracker = new ActivityAccessTokenTracker(this);

        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        // This covers the case where the app's settings say a Facebook user is logged in but the
        // SDK holds no token, so the user is sent back to log in with Facebook.
        if (currentAccessToken == null && Api.settings.isLoggedIn() && Api.settings.isFacebookUser()) {

            LoginSelect fragment1 = new LoginSelect();
            Bundle args = new Bundle();
            args.putBoolean("relogFacebook", true);
            fragment1.setParameters(args);

            // The login screen replaces whatever is in R.id.content, so the subclass layout must
            // contain that id. It is added to the back stack under its class name, so Back returns
            // to the previous content.
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(fragment1.getClass().getSimpleName())
                    .replace(R.id.content, fragment1)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // Commit the transaction
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so any Facebook callbacks registered on callbackManager receive
        // login outcomes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void setCustomToolbarActive(boolean customToolbarActive) {
        this.customToolbarActive = customToolbarActive;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a custom toolbar is installed, the default action bar styling is skipped so it
        // does not overwrite the custom one.
        if (!customToolbarActive) {
            Virtuagym.styleActionBar(getSupportActionBar(), this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tracking is stopped so token changes are no longer delivered once the activity is
        // destroyed.
        accessTokenTracker.stopTracking();
    }

    /**
     * The field toolbar, which must already be set, is hidden and the given toolbar becomes the
     * action bar. A second call while a custom toolbar is active does nothing.
     */
    public void replaceToolbar(Toolbar toolbar, boolean showDrawerIcon) {
        if (!customToolbarActive) {
            this.toolbar.setVisibility(View.GONE);
            this.customToolbarActive = true;
            // On API 21 and above the status bar is made transparent and insets are requested
            // again; below 21 only the toolbar is swapped.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
                window.getDecorView().requestApplyInsets();
            }
            setSupportActionBar(toolbar);

            ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);

            // showDrawerIcon picks the menu icon; otherwise a back arrow is used as the up
            // indicator.
            if (showDrawerIcon) {
                ab.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            } else {
                ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            }
        }
    }

    public void restoreDefaultToolbar() {
        // The flag is cleared before applyStatusBarColor runs, because that method does nothing
        // while the flag is true.
        if (customToolbarActive) {
            this.customToolbarActive = false;
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            this.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            applyStatusBarColor();
        }
    }

    /**
     * Colours the status bar with the app's gradient end colour, only when the default toolbar is
     * active and the API level is 21 or above.
     */
    protected void applyStatusBarColor() {
        if (!customToolbarActive && Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Virtuagym.getGradientEndColor(this));
        }
    }

}
