/*
 * Rx action run when clearing the preference store emits; it ignores the emitted value and opens
 * the login screen.
 */
package velrato.android.virtuagym.ui;

import rx.functions.Action1;

class SettingsSyncConfirmAction implements Action1 {
    final SettingsSyncConfirmListener owner;

    SettingsSyncConfirmAction(SettingsSyncConfirmListener owner) {
        this.owner = owner;
    }

    @Override public void call(Object result) {
        owner.settings.domainManager.showLogin();
    }
}
