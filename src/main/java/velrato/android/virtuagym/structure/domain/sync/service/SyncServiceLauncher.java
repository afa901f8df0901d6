/*
 * Starts SyncService with an intent whose action names the requested SyncAction. Each public
 * method maps to one action, and all of them go through startService with the context given at
 * construction.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import android.content.Context;
import android.content.Intent;

public class SyncServiceLauncher {
    private Context context;

    public SyncServiceLauncher(Context context) {
        this.context = context;
    }

    public void startAfterAuthenticationSync() {
        startService(SyncAction.AFTER_AUTHENTICATION_SYNC);
    }

    public void startToBackgroundSync() {
        startService(SyncAction.TO_BACKGROUND_SYNC);
    }

    public void startFromBackgroundSync() {
        startService(SyncAction.FROM_BACKGROUND_SYNC);
    }

    public void startActivitySync() {
        startService(SyncAction.ACTIVITY_SYNC);
    }

    public void startBodymetricSync() {
        startService(SyncAction.BODYMETRIC_SYNC);
    }

    public void startSettingsSync() {
        startService(SyncAction.SETTINGS_SYNC);
    }

    public void startIabPaymentSync() {
        startService(SyncAction.IAB_PAYMENT_SYNC);
    }

    private void startService(SyncAction syncAction) {
        Intent serviceIntent = new Intent(context, SyncService.class);
        // An enum's toString without an override is its constant name, which SyncService parses
        // back with valueOf, so the two must stay matched.
        serviceIntent.setAction(syncAction.toString());
        context.startService(serviceIntent);
    }
}
