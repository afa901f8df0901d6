/*
 * Login choice screen offering Facebook login, email signup, email login and an optional external
 * signup page, each shown or hidden by AppConstants flags. onCreate creates the Facebook callback
 * manager when AppConstants.analyticsEnabled is set, takes the post-login target from the
 * parameters and injects dependencies. onCreateView configures the buttons, and onResume starts a
 * preload if needed and subscribes to the sync bus until onPause. A successful Facebook login
 * arrives in onSuccess and is handed to LoginFacebookTask.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import javax.inject.Inject;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.AppConstants;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.preload.Preloader;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

import rx.Subscription;

/**
 * Select signup method, facebook login, or email login
 */
public class LoginSelect extends BaseFragment implements FacebookCallback<LoginResult> {

	private View rootView;
	/**
	 * Non-null only when analyticsEnabled is true; onActivityResult and the button setup check the
	 * same flag before using it.
	 */
	private CallbackManager callbackManager;

	@Inject Preloader accountManager;
	@Inject SyncServiceLauncher loginService;
	@Inject SyncEventBus syncManager;

	private Subscription subscription;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (AppConstants.analyticsEnabled) {
			callbackManager = CallbackManager.Factory.create();
		}

		// Takes the target from the "target_on_done" parameter only when no fragmentClass is set
		// yet.
		if (parameters != null && fragmentClass == null)
		{
			fragmentClass = (Class) parameters.get("target_on_done");
		}

		AppComponent.builder()
				.applicationComponent(ComponentHolder.getComponent())
				.contextHolder(new ContextHolder(getContext()))
				.build()
				.inject(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results so the Facebook SDK can complete a login started by the login
		// button.
		if (AppConstants.analyticsEnabled)
			callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.login_select, container, false);

		LoginButton fbLoginButton = (LoginButton) rootView.findViewById(R.id.button_login_facebook);

		Button fakeFbLoginButton = (Button) rootView.findViewById(R.id.fake_button_login_facebook);
		// The SDK button is hidden and a separate button is shown; its listener receives the SDK
		// button, which is still registered with this fragment, the read permissions and this
		// callback, so its result reaches onSuccess.
		if (AppConstants.analyticsEnabled)
		{
			fakeFbLoginButton.setVisibility(View.VISIBLE);
			fakeFbLoginButton.setOnClickListener(new LoginFacebookClickListener(this, fbLoginButton));
			fbLoginButton.setVisibility(View.GONE);
			fakeFbLoginButton.setVisibility(View.VISIBLE);
			fbLoginButton.setFragment(this);
			fbLoginButton.setReadPermissions(Api.readPermissions);
			fbLoginButton.registerCallback(callbackManager, this);
		} else
		{
			fbLoginButton.setVisibility(View.GONE);
		}

		// custom alternative signup button, shown when a custom signup url is configured
		Button alternativeSignupButton = (Button) rootView.findViewById(R.id.button_alternative_signup);
		// The resource is formatted with the current language code; the button appears only when
		// the result has at least one character.
		final String url = getString(R.string.alternative_signup_page, Api.getLanguageCode());
		if (url.length() > 0) {
			alternativeSignupButton.setVisibility(View.VISIBLE);
			alternativeSignupButton.setOnClickListener(new CustomSignupClickListener(this, url));
		} else {
			alternativeSignupButton.setVisibility(View.GONE);
		}

		// email signup button
		View emailSignupButton = rootView.findViewById(R.id.button_signup_email);
		// Email signup depends on crashReportingEnabled, and the no-registration notice below
		// appears only when both flags are false.
		if (AppConstants.crashReportingEnabled)
		{
			emailSignupButton.setOnClickListener(new SignupEmailClickListener(this));
		} else
		{
			emailSignupButton.setVisibility(View.GONE);
		}

		if (AppConstants.crashReportingEnabled || AppConstants.analyticsEnabled)
			rootView.findViewById(R.id.loginselect_no_registration).setVisibility(View.GONE);
		else
			rootView.findViewById(R.id.loginselect_no_registration).setVisibility(View.VISIBLE);

		// email login button
		rootView.findViewById(R.id.button_login_email).setOnClickListener(new LoginEmailClickListener(this));

		// The relogFacebook parameter clicks the SDK button at once, starting Facebook login
		// without user input even though the button is hidden.
		if (parameters != null && parameters.getBoolean("relogFacebook"))
		{
			fbLoginButton.callOnClick();
		}

		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		MainActivity activity = (MainActivity) getActivity();
		activity.lockDrawer();
		activity.getSupportActionBar().hide();

		// Checked on every resume; preloading starts only when the Preloader reports it is needed.
		if (accountManager.needsPreload())
			accountManager.preloadAll();

		subscription = syncManager.subscribe(new LoginFacebookSyncCallback(this));
	}

	@Override public void onPause() {
		super.onPause();

		if (null != subscription) {
			if (!subscription.isUnsubscribed())
				subscription.unsubscribe();
		}
	}

	/**
	 * The login work runs in LoginFacebookTask rather than inside the SDK callback.
	 */
	public void loginWithFacebook(LoginResult loginResult)
	{
		new LoginFacebookTask(this).execute(loginResult);
	}

	@Override
	public void onSuccess(LoginResult loginResult)
	{
		loginWithFacebook(loginResult);
	}

	@Override
	public void onCancel()
	{

	}

	@Override
	public void onError(FacebookException error)
	{

	}
}
