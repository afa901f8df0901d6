/*
 * Email and password login screen. onCreateView wires the login button, one text watcher on both
 * fields, the password editor action and the forgot-password link, each through a listener class
 * that receives this fragment. onResume locks the drawer, hides the action bar, refreshes the
 * button state, focuses the email field with the keyboard forced open and subscribes to the sync
 * bus; onPause ends that subscription. Dependencies come from a component built in onCreate.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

import rx.Subscription;

/**
 * Allows a user to log in with their email address and password.
 */
public class LoginEmail extends BaseFragment {

	private View rootView;
	/**
	 * Assigned in onCreateView; updateLoginButton reads all three fields, so it cannot run before
	 * the view exists.
	 */
	EditText emailField;
	EditText passwordField;
	Button loginButton;

	@Inject SyncEventBus syncManager;
	@Inject SyncServiceLauncher loginService;

	private Subscription subscription;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		AppComponent.builder()
				.applicationComponent(ComponentHolder.getComponent())
				.contextHolder(new ContextHolder(getContext()))
				.build()
				.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.signup_login_email, container, false);

		rootView.findViewById(R.id.login_forgot_password).setVisibility(View.VISIBLE);

		// login button
		loginButton = (Button) rootView.findViewById(R.id.button_signup_login);
		loginButton.setText(R.string.signuplogin_button_login_my_account);
		loginButton.setOnClickListener(new LoginButtonClickListener(this));

		// A single watcher instance serves both fields.
		final LoginTextWatcher watcher = new LoginTextWatcher(this);
		emailField = (EditText) rootView.findViewById(R.id.input_email);
		emailField.addTextChangedListener(watcher);

		passwordField = (EditText) rootView.findViewById(R.id.input_password);
		passwordField.addTextChangedListener(watcher);
		passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this));

		rootView.findViewById(R.id.login_forgot_password).setOnClickListener(new LoginEmailResetPasswordListener(this));

		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MainActivity activity = (MainActivity) getActivity();
		activity.lockDrawer();
		activity.getSupportActionBar().hide();
		// Sets the enabled state for any text already in the fields before the user types.
		updateLoginButton();
		emailField.requestFocus();
		((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
			InputMethodManager.SHOW_FORCED, 1);

		// Held until onPause, so sync events reach this screen only while it is resumed.
		subscription = syncManager.subscribe(new LoginEmailSyncCallback(this));
	}

	@Override public void onPause() {
		super.onPause();

		if (null != subscription) {
			if (!subscription.isUnsubscribed())
				subscription.unsubscribe();
		}
	}

	final void updateLoginButton() {
		// Both ranges are inclusive: an email of 3 to 50 characters and a password of 6 to 30.
		// "a@b" with "secret" enables the button, while a 5-character or a 31-character password
		// disables it.
		boolean email  = emailField.getText().length() >= 3 && emailField.getText().length() <= 50;
		boolean passwd = passwordField.getText().length() >= 6 && passwordField.getText().length() <= 30;
		loginButton.setEnabled(email && passwd);
	}
}
