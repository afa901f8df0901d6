/*
 * Fragment that creates an account from an e-mail address and a password. The view reuses the
 * shared sign-up and login layout, relabels its button and enables it only when validateFields
 * accepts both inputs. A text watcher reruns that check on each change. SyncStarter subscribes to
 * the sync event bus, storing the subscription on this fragment, and then launches the
 * post-authentication sync; onPause drops the subscription.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import rx.Subscription;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

/**
 * Sign up with an e-mail address and a password (SignupEmailTask). After the account was made the
 * first sync runs; its end shows the success dialog and opens the home screen.
 */
public class SignupEmail extends BaseFragment {

    EditText emailInput;
    EditText passwordInput;
    Button signupButton;

    SyncServiceLauncher syncServiceLauncher;
    SyncEventBus syncEventBus;
    final SyncStarter syncStarter = new SyncStarter(this);

    private Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate, before onCreateView wires the button, so the injected
        // members are in place before any click can start a sync.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.signup_login_email, container, false);

        // no forgotten password when signing up
        rootView.findViewById(R.id.login_forgot_password).setVisibility(View.GONE);

        signupButton = (Button) rootView.findViewById(R.id.button_signup_login);
        signupButton.setText(R.string.signuplogin_button_signup);
        signupButton.setOnClickListener(new SignupEmailButtonClickListener(this));

        // One watcher serves both fields, so editing either one re-checks the pair.
        SignupEmailTextWatcher watcher = new SignupEmailTextWatcher(this);
        emailInput = (EditText) rootView.findViewById(R.id.input_email);
        emailInput.addTextChangedListener(watcher);
        passwordInput = (EditText) rootView.findViewById(R.id.input_password);
        passwordInput.addTextChangedListener(watcher);

        // Run once here so the button starts in the right state, e.g. disabled when both fields
        // start empty.
        validateFields();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After unsubscribing, a sync that ends while the fragment is paused no longer reaches
        // SignupEmailSyncCallback.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    /**
     * The sign-up button is enabled only for a valid e-mail address and a non-empty password.
     */
    void validateFields() {
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString().trim()).matches()
                && passwordInput.getText().length() > 0;
        signupButton.setEnabled(valid);
    }

    /**
     * Starts the first sync after the sign-up and waits for its end (SignupEmailSyncCallback).
     */
    static class SyncStarter {
        final SignupEmail signupEmail;

        SyncStarter(SignupEmail signupEmail) {
            this.signupEmail = signupEmail;
        }

        void start() {
            // Subscribing before launching means the end of the sync cannot fire between the two
            // calls unseen; the subscription is stored on the fragment so onPause can cancel it.
            signupEmail.subscription = signupEmail.syncEventBus.subscribe(new SignupEmailSyncCallback(signupEmail));
            signupEmail.syncServiceLauncher.startAfterAuthenticationSync();
        }
    }
}
