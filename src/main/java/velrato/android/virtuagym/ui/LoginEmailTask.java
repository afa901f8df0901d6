/*
 * Runs an email and password login off the UI thread. onPreExecute shows the progress dialog and
 * reads both fields, doInBackground sends them as basic auth to user/current through runLogin, and
 * onPostExecute passes the response to handleLoginResult, which picks a dialog or starts the
 * post-login sync. On an OK JSON answer the credentials are saved to Api.settings and the device
 * language is sent. An AsyncTask runs once, so each attempt needs a new instance.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;

import velrato.android.common.Analytics;
import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.AppConstants;
import velrato.android.virtuagym.pro.shreddedlife.R;
import mobidapt.android.common.net.HttpTimeoutPolicy;
import mobidapt.android.common.util.QueryBuilder;
import mobidapt.android.common.ui.KeyboardHelper;
import mobidapt.android.common.util.Logger;

import java.util.Locale;

class LoginEmailTask extends AsyncTask<Void, Void, VitalenceResponse> {
    private HttpTimeoutPolicy requestTimeout = new HttpTimeoutPolicy(5000, 5000);
    private String username;
    private String password;
    final LoginEmail loginEmail;

    LoginEmailTask(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    protected VitalenceResponse doInBackground(Void[] voidArr) {
        return runLogin(voidArr);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        handleLoginResult(response);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showDialog(loginEmail.getChildFragmentManager(), "dialog.progress_indeterminate",
                loginEmail.getString(R.string.signuplogin_logging_in));

        // The field text is copied here on the UI thread, and the background work uses only these
        // copies, never the views.
        username = loginEmail.emailField.getText().toString();
        password = loginEmail.passwordField.getText().toString();

        Analytics.trackEvent("LoginBasicAuth", "LoginStart", null, 0);
    }

    protected VitalenceResponse runLogin(Void[] voidArr) {
        VitalenceRequester requester = Api.requester;
        // The credentials go onto the shared Api.requester before the request below is built.
        requester.setBasicAuthCredentials(username, password);

        // A positive defaultIndex adds a club filter; for example, 12 gives club_id=12, while zero
        // or a negative value gives an empty query.
        String clubId = (AppConstants.defaultIndex > 0) ? "club_id=" + AppConstants.defaultIndex : "";
        String url = requester.buildUrl("user/current", clubId);
        VitalenceResponse response = requester.get(url);

        // Credentials are stored only for an OK response that is a JSON object. handleLoginResult
        // checks isOk alone, so an OK non-object response still goes down its success branch.
        if (response.isOk() && response.isJsonObject()) {
            Api.settings.setUsername(username);
            Api.settings.setPassword(password);
            // Removes the flag that a status 450 response sets, so a successful login clears that
            // mark.
            Api.settings.remove("acount_error");

            // The language update runs on the same background thread, and its response is not
            // checked, so it does not change the returned login result.
            sendLanguageUpdate();
        } else {
            Logger.debug("LoginEmail", "doInBackground: " + response.describe());
        }

        return response;
    }

    protected void handleLoginResult(VitalenceResponse response) {
        FragmentManager fragmentManager = loginEmail.getChildFragmentManager();

        // The branches are checked in order: null, OK, requiresReauth, status 450, then everything
        // else. A 450 response that also requires reauth therefore takes the reauth branch.
        if (response == null) {
            DialogHelper.dismissDialog(fragmentManager, "dialog.progress_indeterminate");
            DialogHelper.showDialog(fragmentManager, "dialog.feedback",
                    loginEmail.getString(R.string.signuplogin_login_error_message));

            // Clear password
            loginEmail.passwordField.setText(null);

            Analytics.trackEvent("LoginBasicAuth", "LoginError", "NoResponseFromServer", 0);
        } else if (response.isOk()) {
            Api.settings.setString("profile.authtype", "authtype.basicauth");

            // The user is logged in; the onSync callback takes over once the sync has run
            loginEmail.loginService.startAfterAuthenticationSync();
        } else if (response.requiresReauth()) {
            DialogHelper.dismissDialog(fragmentManager, "dialog.progress_indeterminate");
            Logger.error("LoginEmail", "onPostExecute: " + response.describe());
            Analytics.trackEvent("LoginBasicAuth", "LoginError", response.describe(), response.statusCode);

            LoginEmailAuthErrorListener callback = new LoginEmailAuthErrorListener(this, fragmentManager);
            DialogHelper.showDialog(fragmentManager, "dialog.feedback",
                    loginEmail.getString(R.string.signuplogin_login_error_message), R.string.dialog_button_ok, callback);

            // Only the reauth branch hides the keyboard, using the window token of the fragment's
            // view.
            KeyboardHelper.hideKeyboard(loginEmail.getActivity(), loginEmail.getView().getWindowToken());
        } else if (response.statusCode == 450) {
            DialogHelper.dismissDialog(fragmentManager, "dialog.progress_indeterminate");
            // runLogin removes this flag again on the next OK JSON response; the save at the end
            // of this method persists it.
            Api.settings.setBoolean("acount_error", true);

            Analytics.trackEvent("LoginBasicAuth", "LoginError", response.describe(), response.statusCode);
            LoginEmailLockoutListener callback = new LoginEmailLockoutListener(this, fragmentManager);
            DialogHelper.showDialog(fragmentManager, "dialog.feedback",
                    loginEmail.getString(R.string.sync_status_error_too_many_failed_logins), R.string.dialog_button_ok, callback);
        } else {
            DialogHelper.dismissDialog(fragmentManager, "dialog.progress_indeterminate");
            Logger.error("LoginEmail", "onPostExecute: " + response.describe());
            Analytics.trackEvent("LoginBasicAuth", "LoginError", response.describe(), response.statusCode);

            LoginEmailNetworkErrorListener networkErrorListener = new LoginEmailNetworkErrorListener(this, fragmentManager);
            DialogHelper.showDialog(fragmentManager, "dialog.feedback",
                    loginEmail.getString(R.string.signuplogin_error_network_message),
                    R.string.dialog_button_ok, networkErrorListener);
        }

        // Every branch reaches this single save, so each attempt persists the settings changed
        // above, including the flag set on status 450.
        Api.settings.save();
    }

    private void sendLanguageUpdate() {
        // timestamp_edit is in whole seconds; for example, 12345 ms gives 12.
        String data = QueryBuilder.create()
                .add("language", Locale.getDefault().getLanguage())
                .add("timestamp_edit", System.currentTimeMillis() / 1000L)
                .build();
        Api.requester.put(Api.requester.buildUrl("user/current"), data);
    }
}
