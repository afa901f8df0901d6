/*
 * Relays Android's binding callbacks to IabHelper: on connect the raw binder is turned into the
 * billing service interface and passed, together with the setup callback fixed at construction, to
 * the helper.
 */
package velrato.android.virtuagym.structure.data.payment.iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/**
 * Hands the bound billing service to the helper, which then finishes its setup.
 */
class IabServiceConnection implements ServiceConnection {
    final IabHelper helper;
    final IabSetupCallback listener;

    IabServiceConnection(IabHelper helper, IabSetupCallback listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        helper.onServiceConnected(IInAppBillingService.Stub.asInterface(service), listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the helper's service reference is cleared; the setup callback is not notified here.
        helper.service = null;
    }
}
