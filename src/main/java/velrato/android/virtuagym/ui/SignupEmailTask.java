/*
 * Registers a new account by email in the three phases of an AsyncTask. On the UI thread it shows
 * a progress dialog and copies the email and password out of the input fields. In the background
 * it posts them with locale and time-zone details to the user endpoint and, on a successful JSON
 * reply, saves and applies the credentials. Back on the UI thread it either starts a sync or shows
 * an error. On success the progress dialog stays up and is closed by SignupEmailSyncCallback under
 * the same tag.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import velrato.android.common.Analytics;
import velrato.android.common.Api;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.pro.shreddedlife.R;
import mobidapt.android.common.util.IpAddressHelper;
import mobidapt.android.common.util.QueryBuilder;

import java.util.Locale;
import java.util.TimeZone;

class SignupEmailTask extends AsyncTask<Void, Void, VitalenceResponse> {
    final SignupEmail signupEmail;
    String email;
    String password;

    SignupEmailTask(SignupEmail signupEmail) {
        this.signupEmail = signupEmail;
    }

    @Override
    protected void onPreExecute() {
        // Show progress dialog
        DialogHelper.showDialog(signupEmail.getChildFragmentManager(), "dialog.progress_indeterminate", signupEmail.getString(R.string.signuplogin_registering));

        // Read here on the UI thread because views must not be touched from doInBackground;
        // register works on these copies.
        email = signupEmail.emailInput.getText().toString();
        password = signupEmail.passwordInput.getText().toString();

        Analytics.trackEvent("RegisterBasicAuth", "RegisterBasicAuthStart", null, 0);
    }

    @Override
    protected VitalenceResponse doInBackground(Void... args) {
        return register(args);
    }

    @Override
    protected void onPostExecute(VitalenceResponse response) {
        handleResult(response);
    }

    protected VitalenceResponse register(Void... args) {
        signupEmail.getResources();
        String ipAddress = IpAddressHelper.getIpAddress(5000, 5000);

        String url = Api.requester.buildUrl("user");
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // For a default locale of English in the United States, this gives "en" above and "en_US"
        // here.
        String country = locale.toString();
        String timezone = TimeZone.getDefault().getID();

        QueryBuilder query = QueryBuilder.create().add("email", email).add("password", password).add("lang", language).add("locale", country)
                .add("timezone", timezone).add("origin", "android").addScoped(null, "ipaddress", ipAddress);
        String queryString = query.build();

        VitalenceResponse response = Api.requester.post(url, queryString);

        // This is the same test as in handleResult, so credentials are saved exactly when a sync
        // is later started.
        if (response.isOk() && response.isJsonObject()) {
            // Save login settings
            Api.settings.setUsername(email);
            Api.settings.setPassword(password);

            Api.requester.setBasicAuthCredentials(email, password);

            Api.reauthorize();
        }

        return response;
    }

    protected void handleResult(VitalenceResponse response) {
        // A null response takes the network-error path and clears the password field, so the user
        // must type it again.
        if (response == null) {
            DialogHelper.dismissDialog(signupEmail.getChildFragmentManager(), "dialog.progress_indeterminate");
            DialogHelper.showDialog(signupEmail.getChildFragmentManager(), "dialog.feedback", signupEmail.getString(R.string.signuplogin_error_network_message));
            signupEmail.passwordInput.setText(null);

            Analytics.trackEvent("LoginBasicAuth", "LoginError", "NoResponseFromServer", 0);
        } else {
            if (response.isOk() && response.isJsonObject()) {
                // All is fine - Proceed with login
                Api.settings.putString("profile.authtype", "authtype.basicauth");
                signupEmail.syncStarter.start();
            } else {
                // Hide progress dialog
                DialogHelper.dismissDialog(signupEmail.getChildFragmentManager(), "dialog.progress_indeterminate");

                // Show the received error message
                DialogHelper.showDialog(signupEmail.getChildFragmentManager(), "dialog.feedback", response.statusMessage, R.string
                        .dialog_button_ok, new SignupEmailErrorClickListener(this));

                // The server's status message and code are logged with the error event.
                Analytics.trackEvent("RegisterBasicAuth", "RegisterBasicAuthError", response.statusMessage, response.statusCode);
            }
        }
    }
}
