/*
 * Confirms a Facebook login with the server off the UI thread. onPreExecute shows the progress
 * dialog, runLogin switches the shared requester to Facebook credentials and fetches user/current,
 * and handleLoginResult starts the post-login sync on an OK response or shows an error dialog
 * otherwise. On an OK JSON response runLogin also clears acount_error, saves settings and sends
 * the device language.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import com.facebook.login.LoginResult;

import velrato.android.common.Analytics;
import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;
import mobidapt.android.common.util.QueryBuilder;
import mobidapt.android.common.util.Logger;

import java.util.Locale;

class LoginFacebookTask extends AsyncTask<LoginResult, Void, VitalenceResponse> {
    final LoginSelect loginSelect;

    @Override
    protected VitalenceResponse doInBackground(LoginResult[] loginResults) {
        return runLogin(loginResults);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        handleLoginResult(response);
    }

    LoginFacebookTask(LoginSelect loginSelect) {
        this.loginSelect = loginSelect;
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showDialog(loginSelect.getChildFragmentManager(), "dialog.progress_indeterminate",
                loginSelect.getString(R.string.signuplogin_logging_in));
    }

    /**
     * execute needs at least one LoginResult, because the first element is dereferenced before any
     * request is made.
     */
    protected VitalenceResponse runLogin(LoginResult[] loginResults) {
        VitalenceRequester requester = Api.requester;
        loginResults[0].getAccessToken().getExpires().getTime();
        requester.useFacebookCredentials();
        // No club_id query is added here, unlike in the email login.
        String url = requester.buildUrl("user/current");
        VitalenceResponse response = requester.get(url);

        if (response.isOk() && response.isJsonObject()) {
            Api.settings.remove("acount_error");
            // Settings are saved right away here, as well as at the end of handleLoginResult.
            Api.settings.save();

            sendLanguageUpdate();
        }

        return response;
    }

    protected void handleLoginResult(VitalenceResponse response) {
        // The branches are null response, OK, requiresReauth, then every other failure. There is
        // no status 450 case here, so such a response gets the network error dialog.
        if (response != null) {
            if (response.isOk()) {
                // The progress dialog stays up; LoginFacebookSyncCallback.onSync dismisses it.
                Api.settings.setString("profile.authtype", "authtype.facebook");

                // The user is logged in; the onSync callback takes over once the sync has run
                loginSelect.loginService.startAfterAuthenticationSync();
            } else if (response.requiresReauth()) {
                DialogHelper.dismissDialog(loginSelect.getChildFragmentManager(), "dialog.progress_indeterminate");
                Logger.error("LoginSelect", "onPostExecute: " + response.describe());
                Analytics.trackEvent("LoginFacebook", "LoginFacebookError", response.describe(),
                        response.statusCode);
                // Here a reauth response sets acount_error, and runLogin removes it on the next OK
                // JSON response.
                Api.settings.setBoolean("acount_error", true);

                LoginFacebookErrorListener loginFacebookErrorListener = new LoginFacebookErrorListener(this);

                DialogHelper.showDialog(loginSelect.getChildFragmentManager(), "dialog.feedback",
                        loginSelect.getString(R.string.signuplogin_login_error_message),
                        R.string.dialog_button_ok, loginFacebookErrorListener);
            } else {
                DialogHelper.dismissDialog(loginSelect.getChildFragmentManager(), "dialog.progress_indeterminate");

                Logger.error("LoginSelect", "onPostExecute: " + response.describe());
                Analytics.trackEvent("LoginFacebook", "LoginFacebookError", response.describe(), response.statusCode);

                LoginFacebookNetworkErrorListener errorListener = new LoginFacebookNetworkErrorListener(this);
                DialogHelper.showDialog(loginSelect.getChildFragmentManager(), "dialog.feedback",
                        loginSelect.getString(R.string.signuplogin_error_network_message),
                        R.string.dialog_button_ok, errorListener);
            }
        } else {
            DialogHelper.dismissDialog(loginSelect.getChildFragmentManager(), "dialog.progress_indeterminate");
            // This dialog uses the Facebook-specific message and passes no button listener.
            DialogHelper.showDialog(loginSelect.getChildFragmentManager(), "dialog.feedback",
                    loginSelect.getString(R.string.signuplogin_login_facebook_error_message));
            Analytics.trackEvent("LoginFacebook", "LoginFacebookError", "NoResponseFromServer", 0);
        }

        // Every branch ends here, so the flags set above are persisted.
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
