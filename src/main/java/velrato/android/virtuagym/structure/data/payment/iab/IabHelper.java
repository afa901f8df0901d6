/*
 * Wraps the bound billing service for subscriptions only. startSetup binds the service;
 * onServiceConnected checks v3 subscription support and marks setup done; queryInventory and
 * launchPurchase then call the service directly. startSetup, subscriptionsSupported,
 * queryInventory and launchPurchase reject a disposed helper. queryInventory and launchPurchase
 * share one in-progress flag, so only one of them can be open at a time. launchPurchase leaves
 * that flag set until handleActivityResult receives the matching request code. Each outcome
 * reaches a listener as an IabResult.
 */
package velrato.android.virtuagym.structure.data.payment.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the in-app billing (v3) API, with the calls the app makes: setup, inventory query,
 * purchase flow and the activity result of the purchase flow.
 *
 * It binds the store app's billing service (IInAppBillingService). Owned purchases are not read
 * back: they can't be verified without the app's licence key.
 */
public class IabHelper {

    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // IAB Helper error codes
    public static final int IABHELPER_ERROR_BASE = -1000;
    /**
     * The helper's own codes count down from IABHELPER_ERROR_BASE, which keeps them apart from the
     * service's non-negative codes. getResponseDesc maps code c to index -1000 - c.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    private static final String TAG = "IabHelper";

    /**
     * Set to true only when onServiceConnected finds subscriptions supported. Until then
     * queryInventory and launchPurchase answer BILLING_UNAVAILABLE.
     */
    boolean setupDone = false;
    boolean disposed = false;
    boolean subscriptionsSupported = false;
    /**
     * flagStartAsync sets this and flagEndAsync clears it. While it is true, the next
     * queryInventory or launchPurchase throws IabAsyncInProgressException, and asyncOperation
     * names the open operation in that message.
     */
    boolean asyncInProgress = false;
    String asyncOperation = "";

    Context context;
    String signatureBase64;
    IInAppBillingService service;
    IabServiceConnection serviceConnection;

    /**
     * These three are set only when a buy intent is launched. handleActivityResult matches on
     * requestCode and needs purchaseListener non-null.
     */
    int requestCode;
    String purchasingItemType;
    PurchaseFinishedListener purchaseListener;

    /**
     * @param ctx the context (kept as the application context)
     * @param base64PublicKey the app's licence key, used to verify purchase signatures
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        // Keeping the application context means the helper holds no reference to an Activity
        // passed in.
        context = ctx.getApplicationContext();
        signatureBase64 = base64PublicKey;
    }

    /**
     * Binds the billing service and reports to the listener whether it supports subscriptions.
     */
    public void startSetup(IabSetupCallback listener) {
        checkNotDisposed();
        // Only a successful setup blocks another call. After a refused or failed check, setupDone
        // stays false.
        if (setupDone) throw new IllegalStateException("IAB helper is already set up.");

        Log.d(TAG, "Starting in-app billing setup.");
        serviceConnection = new IabServiceConnection(this, listener);
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // If binding is refused, the listener is answered at once. Otherwise the answer comes
        // later from onServiceConnected.
        if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            serviceConnection = null;
            if (listener != null) {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."));
            }
        }
    }

    /**
     * Called once the billing service is bound: checks billing v3 subscription support.
     */
    void onServiceConnected(IInAppBillingService billingService, IabSetupCallback listener) {
        // A connection that arrives after dispose() is ignored, and the listener is never called.
        if (disposed) return;
        service = billingService;
        IabResult result;
        try {
            // Only RESULT_OK counts as support. Any other code is passed on unchanged in the
            // result.
            int response = service.isBillingSupported(3, context.getPackageName(), ITEM_TYPE_SUBS);
            subscriptionsSupported = response == BILLING_RESPONSE_RESULT_OK;
            setupDone = subscriptionsSupported;
            result = new IabResult(response, subscriptionsSupported ? "Setup successful."
                    : "Error checking for billing v3 support.");
        } catch (RemoteException e) {
            // A RemoteException leaves setupDone and subscriptionsSupported as they were.
            result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
        }
        if (listener != null) listener.onIabSetupFinished(result);
    }

    /**
     * Releases the helper; it must not be used afterwards.
     */
    public void dispose() {
        Log.d(TAG, "Disposing.");
        setupDone = false;
        disposed = true;
        // Since context is nulled below, a second dispose() skips the unbind.
        if (serviceConnection != null && context != null) context.unbindService(serviceConnection);
        serviceConnection = null;
        service = null;
        context = null;
        purchaseListener = null;
    }

    public boolean subscriptionsSupported() {
        checkNotDisposed();
        return subscriptionsSupported;
    }

    /**
     * Starts the purchase of a subscription: the store's buy intent, whose activity result comes to
     * {@link #handleActivityResult}. A store that refuses the purchase answers the listener at once.
     */
    public void launchPurchase(Activity act, String sku, int requestCode, PurchaseFinishedListener listener,
                               String extraData) throws IabAsyncInProgressException {
        checkNotDisposed();
        // This throws before any work if another operation is open. Once set, every failure path
        // below must clear the flag.
        flagStartAsync("launchPurchaseFlow");
        IabResult result;
        if (!setupDone) {
            result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up.");
        } else {
            try {
                // The item type is always subs, whatever the sku.
                Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_SUBS, extraData);
                int response = buyIntentBundle.getInt("RESPONSE_CODE");
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    result = new IabResult(response, "Unable to buy item");
                } else {
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    this.requestCode = requestCode;
                    purchaseListener = listener;
                    purchasingItemType = ITEM_TYPE_SUBS;
                    act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                    // Returning here leaves the in-progress flag set. handleActivityResult clears
                    // it when this requestCode comes back.
                    return;
                }
            } catch (IntentSender.SendIntentException e) {
                result = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
            }
        }
        // The flag is cleared before the listener runs, so the listener can start another
        // operation.
        flagEndAsync();
        if (listener != null) listener.onIabPurchaseFinished(result, null);
    }

    /**
     * Handles the activity result of a purchase flow started with {@link #launchPurchase}.
     *
     * @return true if the result belonged to a purchase flow of this helper
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // This check comes before checkNotDisposed. dispose() nulls purchaseListener, so a result
        // arriving after dispose, or a second delivery of the same result, returns false instead
        // of throwing.
        if (requestCode != this.requestCode || purchaseListener == null) return false;

        checkNotDisposed();
        flagEndAsync();

        // The listener is copied and cleared before the callback, so a purchase launched from
        // inside the callback keeps its own listener.
        PurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        // No purchase data is read, so the purchase passed on is always null. RESULT_OK also ends
        // as UNKNOWN_PURCHASE_RESPONSE.
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Queries the store's details of the given subscription SKUs into an inventory.
     */
    public void queryInventory(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                               QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        checkNotDisposed();
        flagStartAsync("refresh inventory");
        // These defaults stand when querySkuDetails is false or the subs list is null or empty: OK
        // with an empty inventory.
        IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        Inventory inventory = new Inventory();
        if (!setupDone) {
            result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up.");
        } else if (querySkuDetails && moreSubsSkus != null && !moreSubsSkus.isEmpty()) {
            // The service call runs on the calling thread, so the listener is called before
            // queryInventory returns.
            try {
                Bundle query = new Bundle();
                // The Bundle needs an ArrayList, so the list is copied into one.
                query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(moreSubsSkus));
                Bundle details = service.getSkuDetails(3, context.getPackageName(), ITEM_TYPE_SUBS, query);
                int response = details.getInt("RESPONSE_CODE");
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    result = new IabResult(response, "Error refreshing inventory (querying prices of items).");
                } else {
                    // Each JSON string becomes one SkuDetails. A JSONException stops the loop, but
                    // the SKUs already added stay in the inventory handed to the listener.
                    for (String json : details.getStringArrayList("DETAILS_LIST")) {
                        inventory.addSkuDetails(new SkuDetails(ITEM_TYPE_SUBS, json));
                    }
                }
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
            } catch (JSONException e) {
                result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
            }
        }
        flagEndAsync();
        if (listener != null) listener.onQueryInventoryFinished(result, inventory);
    }

    /**
     * Returns a human-readable description for the given response code.
     */
    public static String getResponseDesc(int code) {
        String[] iabMsgs = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] iabhelperMsgs = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/");

        if (code <= IABHELPER_ERROR_BASE) {
            // For example, -1005 gives index 5, which is "-1005:User cancelled". -1000 gives index
            // 0, the "0:OK" entry.
            int index = IABHELPER_ERROR_BASE - code;
            if (index >= 0 && index < iabhelperMsgs.length) return iabhelperMsgs[index];
            else return String.valueOf(code) + ":Unknown IAB Helper Error";
        } else if (code < 0 || code >= iabMsgs.length) {
            return String.valueOf(code) + ":Unknown";
        } else {
            return iabMsgs[code];
        }
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    /**
     * This is a checked exception, so every caller of queryInventory or launchPurchase must handle
     * it.
     */
    void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    /**
     * Clearing when nothing is open has no effect.
     */
    void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /**
     * Thrown when an asynchronous billing operation is started while another one runs.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }
}
