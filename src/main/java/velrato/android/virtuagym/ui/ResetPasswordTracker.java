package velrato.android.virtuagym.ui;

import velrato.android.common.Analytics;

/**
 * Tracks a finished password reset when ResetPassword shows no success dialog.
 */
final class ResetPasswordTracker {

    private ResetPasswordTracker() {
    }

    static void onPasswordReset() {
        Analytics.trackEvent("ResetPassword", "PasswordResetSuccess", null, 0);
    }
}
